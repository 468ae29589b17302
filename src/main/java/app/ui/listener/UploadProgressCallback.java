package app.ui.listener;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

/**
 * Progress of the raw recording upload; the dialog keeps its title, so each step posts an
 * EmptyRunnable.
 */
public class UploadProgressCallback implements OSSProgressCallback {

    public final EditRecordVoiceActivity activity;

    public UploadProgressCallback(EditRecordVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Object o, final long currentSize, final long totalSize) {
        activity.runOnUiThread(new EmptyRunnable(this));
    }
}
