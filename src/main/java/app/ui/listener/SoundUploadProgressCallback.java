/*
 * Turns upload byte counts into a whole percentage and posts it to the UI thread for the recording
 * screen's dialog.
 */
package app.ui.listener;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

public class SoundUploadProgressCallback implements OSSProgressCallback {
    public final SoundRecordActivity activity;

    public SoundUploadProgressCallback(SoundRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Object request, long currentPart, long totalSize) {
        // For example, 512 of 2048 gives 25. The int cast truncates, so 2047 of 2048 gives 99, and
        // a totalSize of 0 yields NaN or infinity before the cast.
        final int progress = ((int) ((1.0f * ((float) currentPart)) / ((float) totalSize) * 100.0f));
        activity.runOnUiThread(new ProgressRunnable(this, progress));
    }
}
