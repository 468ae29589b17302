/*
 * Handles a failed export for an AudioChangeDialog. It prints the stack trace, toasts a try-later
 * message and hides the progress dialog on the host, which must be a ToolMusicActivity for the
 * cast to hold.
 */
package app.dialog;

import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class AudioExportErrorListener implements Consumer {
    public final AudioChangeDialog dialog;

    public AudioExportErrorListener(AudioChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        ToastUtils.showToast("导出失败，请稍后再试");
        ((ToolMusicActivity) AudioChangeDialog.getExportActivity(dialog)).hideProgressDialog();
    }
}
