/*
 * Completion callback for uploading a recorded voice file from EditRecordVoiceActivity. On failure
 * it dismisses the loading dialog and logs each exception that is present. On success it may set
 * the remote record path, logs the path, and then hands further UI work to
 * UploadRecordSuccessRunnable on the main thread.
 */
package app.ui.listener;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.util.LogUtils;
import common.util.PrefUtils;

public class UploadRecordCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
	private static final String TAG = "EditRecordVoiceActivity";

	final EditRecordVoiceActivity activity;
	private final String recordPath;
	private final String remoteDirectory;

	public UploadRecordCallback(
			EditRecordVoiceActivity activity, String recordPath, String remoteDirectory) {
		this.activity = activity;
		this.recordPath = recordPath;
		this.remoteDirectory = remoteDirectory;
	}

	@Override
	public void onFailure(PutObjectRequest request, ClientException clientException,
						  ServiceException serviceException) {
		EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
		// Each exception is checked on its own because either argument may be null for a given
		// failure. The client one gets a stack trace, and the service one has its code, request
		// id, host id and raw message logged.
		if (clientException != null) {
			clientException.printStackTrace();
		}
		if (serviceException != null) {
			LogUtils.error(TAG, "ErrorCode: " + serviceException.getErrorCode());
			LogUtils.error(TAG, "RequestId: " + serviceException.getRequestId());
			LogUtils.error(TAG, "HostId: " + serviceException.getHostId());
			LogUtils.error(TAG, "RawMessage: " + serviceException.getRawMessage());
		}
	}

	@Override
	public void onSuccess(PutObjectRequest request, PutObjectResult result) {
		String databasePath = PrefUtils.getString(BaseApplication.appContext, "", "");

		// 远程录音文件路径url
		if ("".equals(recordPath)) {
			// The path is replaced only when recordPath is empty; for example, prefix P, directory
			// d and object key k give P + d + "/" + k.
			EditRecordVoiceActivity.setRecordFilePath(activity, databasePath + remoteDirectory + "/"
					+ EditRecordVoiceActivity.getUploadedObjectKey(activity));
		}

		LogUtils.info(TAG, "上传录音文件成功 recordFilePath：" + EditRecordVoiceActivity.getRecordFilePath(activity));

		// The upload SDK may call back off the main thread, so the follow-up view work is posted
		// through runOnUiThread.
		activity.runOnUiThread(new UploadRecordSuccessRunnable(this));
	}

}
