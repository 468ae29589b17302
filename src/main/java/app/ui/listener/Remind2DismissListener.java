/*
 * Confirming the reminder dialog only dismisses the dialog passed in at construction; no other
 * action follows.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.AudioSplitActivity;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

/**
 * 提示框-点击确定事件
 */
public class Remind2DismissListener implements Remind2Dialog.OnRemind2ClickListener {

    public final Remind2Dialog remind2Dialog;

    public Remind2DismissListener(AudioSplitActivity activity, Remind2Dialog remind2Dialog) {
        this.remind2Dialog = remind2Dialog;
    }

    @Override
    public void onSure() {
        remind2Dialog.dismiss();
    }
}
