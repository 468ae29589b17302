/*
 * RxJava consumer for a failed voice change in an AudioChangeDialog. It prints the Throwable's
 * stack trace, shows a failure toast and hides the progress dialog on the host activity. That host
 * must be a ToolMusicActivity, or the cast throws ClassCastException.
 */
package app.dialog;

import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class AudioChangeErrorListener implements Consumer {
    public final AudioChangeDialog dialog;

    public AudioChangeErrorListener(AudioChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable throwable1 = (Throwable) throwable;
        throwable1.printStackTrace();
        ToastUtils.showToast("变声失败！");
        ((ToolMusicActivity) AudioChangeDialog.getErrorActivity(dialog)).hideProgressDialog();
    }
}
