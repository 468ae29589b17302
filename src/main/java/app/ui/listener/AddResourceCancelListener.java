/*
 * Handles the user cancelling the upload dialog: shows a cancelled toast, cancels the OSS upload
 * task it was given, then dismisses the activity's upload dialog.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.yz.studio.mfpyzs.activity.AddResourceActivity;

import app.util.ToastUtils;

public class AddResourceCancelListener implements DialogInterface.OnCancelListener {
    public final AddResourceActivity activity;
    public final OSSAsyncTask task;

    public AddResourceCancelListener(AddResourceActivity activity, OSSAsyncTask task) {

        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ToastUtils.show("已取消");
        task.cancel();
        // The dialog is looked up on the activity at cancel time rather than held here.
        AddResourceActivity.getUploadDialog(activity).dismiss();
    }
}
