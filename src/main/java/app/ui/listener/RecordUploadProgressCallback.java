/*
 * Receives OSS upload progress for a recorded voice and posts the whole percentage to the UI
 * thread, where RecordUploadProgressUpdater applies it.
 */
package app.ui.listener;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

public class RecordUploadProgressCallback implements OSSProgressCallback {

    public final EditRecordVoiceActivity activity;

    public RecordUploadProgressCallback(EditRecordVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Object o, final long currentSize, final long totalSize) {
        PutObjectRequest request = (PutObjectRequest) o;
        // Float division keeps fractions. For example, 300 of 1200 bytes gives 0.25 × 100 = 25
        // instead of the 0 that long division would give.
        activity.runOnUiThread(new RecordUploadProgressUpdater(this, (int) (1.0f * currentSize / totalSize * 100)));
    }
}
