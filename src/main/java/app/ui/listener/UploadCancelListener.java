/*
 * Runs when the upload progress dialog is cancelled. It shows a toast, cancels the OSSAsyncTask
 * given at construction, and then dismisses the activity's progress dialog.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import app.util.ToastUtils;

public class UploadCancelListener implements DialogInterface.OnCancelListener {
	private final SoundRecordActivity activity;
	private final OSSAsyncTask task;

	public UploadCancelListener(SoundRecordActivity activity, OSSAsyncTask task) {
		this.activity = activity;
		this.task = task;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		ToastUtils.showToast("");
		task.cancel();
		SoundRecordActivity.getProgressDialog4(activity).dismiss();
	}
}
