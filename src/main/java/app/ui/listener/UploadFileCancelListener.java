/*
 * Cancel hook for the mixed work upload. It takes the same steps as the raw recording one: a
 * toast, cancelling the stored OSS task, then dismissing the loading dialog.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.ToastUtils;

/**
 * Cancelling the loading dialog stops the mixed work upload.
 */
public class UploadFileCancelListener implements DialogInterface.OnCancelListener {
    public final EditRecordVoiceActivity activity;
    public final OSSAsyncTask task;

    public UploadFileCancelListener(EditRecordVoiceActivity activity, OSSAsyncTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ToastUtils.show("已取消");
        task.cancel();
        // The loading dialog is fetched from the activity, not taken from the dialog argument of
        // this callback.
        EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
    }
}
