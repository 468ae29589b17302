/*
 * Error consumer for the work audio download on VoiceDetailActivity. It prints the throwable,
 * shows a failure toast and closes the progress dialog the caller passed in.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * A failed download of the work's audio ends the export with a toast.
 */
public class VoiceDetailDownloadErrorConsumer implements Consumer {
    public final VoiceDetailActivity activity;
    public final CustomProgressDialog progressDialog;

    public VoiceDetailDownloadErrorConsumer(VoiceDetailActivity activity, CustomProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        ToastUtils.show("导出失败，请稍后再试");
        // The dialog is dismissed last, after the toast; it is the instance given to the
        // constructor.
        progressDialog.dismiss();
    }
}
