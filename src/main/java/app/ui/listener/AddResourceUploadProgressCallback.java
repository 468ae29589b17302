/*
 * Receives OSS upload progress on the SDK's thread, turns byte counts into a whole percentage, and
 * posts an AddResourceProgressUpdater to the activity's UI thread.
 */
package app.ui.listener;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.yz.studio.mfpyzs.activity.AddResourceActivity;

public class AddResourceUploadProgressCallback implements OSSProgressCallback {

    public final AddResourceActivity activity;

    public AddResourceUploadProgressCallback(AddResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Object o, final long currentSize, final long totalSize) {
        PutObjectRequest request = (PutObjectRequest) o;
        // The 1.0f factor forces float division. For example, 512 of 2048 bytes gives 0.25 × 100 =
        // 25. Plain long division would give 0 until the upload is complete.
        activity.runOnUiThread(new AddResourceProgressUpdater(this, (int) (1.0f * currentSize / totalSize * 100)));
    }
}
