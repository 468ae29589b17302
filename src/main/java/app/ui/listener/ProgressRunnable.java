/*
 * Applies one upload percentage to the sound-recording screen's progress dialog; the upload
 * callback posts it to the UI thread and it reads that callback's activity.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

public class ProgressRunnable implements Runnable {
    public final SoundUploadProgressCallback listener;
    public final int progress;

    public ProgressRunnable(SoundUploadProgressCallback listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public void run() {
        SoundRecordActivity.getProgressDialog4(this.listener.activity).setProgressValue(this.progress);
    }
}
