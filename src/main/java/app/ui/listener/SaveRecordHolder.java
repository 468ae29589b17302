/*
 * Receives the OSS completion of the mixed work upload from EditRecordVoiceActivity. On success it
 * builds the audio address from the stored "ossHttpurl" prefix plus the activity's uploaded object
 * key, saves it on the activity and posts SaveRecordTask to the UI thread. On failure it closes
 * the loading dialog with a toast on the UI thread and logs whichever client or service error is
 * present.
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
import app.util.ToastUtils;
import common.util.PrefUtils;

/**
 * OSS result of the mixed work upload. On success the remote address becomes the work's audio
 * and SaveRecordTask stores the record.
 */
public class SaveRecordHolder implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    private static final String TAG = "EditRecordVoiceActivity";

    public final EditRecordVoiceActivity activity;
    public final String fileType;
    public final String bucketName;

    public SaveRecordHolder(EditRecordVoiceActivity activity, String fileType, String bucketName) {
        this.activity = activity;
        this.fileType = fileType;
        this.bucketName = bucketName;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The prefix and key are joined as plain strings: prefix "P/" and key "k.mp3" give
        // "P/k.mp3". An empty or missing prefix preference leaves only the key.
        String audioUrl = PrefUtils.getString(BaseApplication.appContext, "ossHttpurl", "")
                + EditRecordVoiceActivity.getUploadedObjectKey(activity);
        // The address is set before SaveRecordTask is posted, so it is already in place when the
        // task runs.
        EditRecordVoiceActivity.setAudioUrl(activity, audioUrl);
        LogUtils.info(TAG, "上传作品文件成功 audioUrl：" + audioUrl);
        activity.runOnUiThread(new SaveRecordTask(this));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException,
                          ServiceException serviceException) {
        activity.runOnUiThread(() -> {
            EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
            ToastUtils.show("保存失败");
        });
        // Either exception may be null, so each one is checked on its own before it is logged.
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
}
