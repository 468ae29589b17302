package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

/**
 * Runs on the UI thread once the raw recording is uploaded: the mixed work is uploaded next.
 */
public class UploadRecordSuccessRunnable implements Runnable {

    public final UploadRecordCallback callback;

    public UploadRecordSuccessRunnable(UploadRecordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        EditRecordVoiceActivity.uploadAudioFileFor(callback.activity,
                EditRecordVoiceActivity.getMixedFilePath(callback.activity), "mp3");
    }
}
