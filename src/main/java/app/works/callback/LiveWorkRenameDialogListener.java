/*
 * Validates the remark typed for a live work. When the text is accepted, it closes the input
 * dialog and asks the fragment to update that work's title.
 */
package app.works.callback;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import app.util.ToastUtils;

public class LiveWorkRenameDialogListener implements InputDialog.InputDialogCallback {

    public final LiveWorkMoreListener moreListener;
    public final InputDialog dialog;

    public LiveWorkRenameDialogListener(LiveWorkMoreListener moreListener, InputDialog dialog) {
        this.moreListener = moreListener;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        String s = dialog.getInputText();
        // Empty input or input over 30 characters shows a toast and leaves the dialog open;
        // exactly 30 characters is accepted.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast("请输入标题名称");
        } else if (s.length() > 30) {
            ToastUtils.showToast("请添加30字以内的标题");
        } else {
            dialog.dismiss();

            String wkid = LiveWorkFragment.getWorks(moreListener.fragment).get(moreListener.position).getWkid();
            // Sends the new title with an empty flag, whereas the delete path sends an empty title
            // with "0".
            LiveWorkFragment.updateWork(moreListener.fragment, wkid, s, "");
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
