/*
 * Handles the outcome of an OSS upload for SoundRecordActivity. On success it builds the public
 * address from the stored ossHttpurl prefix and the object key and records it on the activity.
 * Then, on the UI thread, it inserts a SoundRecord, closes the progress dialog, opens the folder
 * list and finishes the activity. On failure it closes the dialog with a toast and logs whichever
 * exception details the SDK supplied.
 */
package app.voice.main.core.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dao.SoundRecord;

import app.util.LogUtils;
import app.util.ToastUtils;
import common.util.PrefUtils;

/**
 * Upload result of a recording saved without background music: the uploaded file is stored as a
 * SoundRecord (it is both the recording and the playable mix), then the folder page opens.
 */
public class SoundRecordUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    /**
     * Logs under the activity's tag, so upload lines appear with the rest of that screen's output.
     */
    private static final String TAG = "SoundRecordActivity";

    public final SoundRecordActivity activity;
    public final String url;
    public final String fileType;

    public SoundRecordUploadCallback(SoundRecordActivity activity, String url, String fileType) {
        this.activity = activity;
        this.url = url;
        this.fileType = fileType;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Plain concatenation, so any separator must already be in the stored prefix; an empty
        // prefix leaves just the object key.
        String remoteUrl = PrefUtils.getString(BaseApplication.appContext, "ossHttpurl", "")
                + request.getObjectKey();
        SoundRecordActivity.setRecordPath(activity, remoteUrl);
        LogUtils.info(TAG, "上传录音文件成功：" + remoteUrl);
        // The database insert, dialog dismissal and navigation are posted to the UI thread rather
        // than run inside the SDK callback.
        activity.runOnUiThread(() -> {
            // The same remoteUrl fills three fields, because the upload is both the recording and
            // the mix; the id is passed as null.
            SoundRecord soundRecord = new SoundRecord(null,
                    SoundRecordActivity.getRecordFileName(activity),
                    SoundRecordActivity.getBgmusicName(activity),
                    SoundRecordActivity.getBgmusicUrl(activity),
                    remoteUrl, remoteUrl,
                    String.valueOf(SoundRecordActivity.getSavedSeconds(activity)),
                    1.0, 0.6, remoteUrl, false, 0);
            SoundRecordActivity.getRecordDao(activity).insert(soundRecord);
            // The dialog closes only after the insert, so the screen stays blocked until the
            // record is written.
            SoundRecordActivity.getProgressDialog4(activity).dismiss();
            ToastUtils.show("保存成功");
            // Navigation comes before finish(), so the folder page opens while this screen is
            // removed from the back stack.
            RecordFolderActivity.start(activity);
            activity.finish();
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException,
                          ServiceException serviceException) {
        // The UI reset is posted to the UI thread; the logging below runs on the callback's own
        // thread.
        activity.runOnUiThread(() -> {
            SoundRecordActivity.getProgressDialog4(activity).dismiss();
            ToastUtils.show("上传失败");
        });
        // Either exception may be null, so each is checked before it is logged.
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            LogUtils.error(TAG, "ErrorCode: " + serviceException.getErrorCode());
            LogUtils.error(TAG, "RawMessage: " + serviceException.getRawMessage());
        }
    }
}
