/*
 * Receives the OSS completion of an upload started from AddResourceActivity. The suffix decides
 * which field gets the remote address. "mp3" sets bgmPath and refreshes the background music view,
 * "mp4" sets videoFilePath and refreshes the video view, and any other suffix only closes the
 * upload dialog. A failure closes the dialog with a toast and logs whichever error is present.
 */
package app.ui.listener;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.util.LogUtils;
import app.util.ToastUtils;
import common.util.PrefUtils;

/**
 * OSS result of a background music (mp3) or video (mp4) upload on the add-resource page. On
 * success the remote address is kept for the order and the matching view is refreshed.
 */
public class UploadResultCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    private static final String TAG = "AddResourceActivity";

    public final AddResourceActivity activity;
    /**
     * Only "mp3" and "mp4" are matched, and the match is case-sensitive.
     */
    public final String suffix;
    public final String folder;

    public UploadResultCallback(AddResourceActivity activity, String suffix, String folder) {
        this.activity = activity;
        this.suffix = suffix;
        this.folder = folder;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The prefix is read before posting and captured by the UI-thread lambda; an empty
        // preference leaves only the object key.
        String baseUrl = PrefUtils.getString(BaseApplication.appContext, "ossHttpurl", "");
        activity.runOnUiThread(() -> {
            activity.uploadDialog.dismiss();
            if ("mp3".equals(suffix)) {
                // For example, prefix "P/" and mp3Url "bgm/x.mp3" give "P/bgm/x.mp3".
                activity.bgmPath = baseUrl + activity.mp3Url;
                activity.updateBgmusicView();
            } else if ("mp4".equals(suffix)) {
                activity.videoFilePath = baseUrl + activity.mp4Url;
                activity.updateVideoView();
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException,
                          ServiceException serviceException) {
        activity.runOnUiThread(() -> {
            activity.uploadDialog.dismiss();
            ToastUtils.show("上传失败");
        });
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            LogUtils.error(TAG, "ErrorCode: " + serviceException.getErrorCode());
            LogUtils.error(TAG, "RawMessage: " + serviceException.getRawMessage());
        }
    }
}
