/*
 * Runnable that sets a fixed upload percentage on the edit-record screen's loading dialog. It is
 * built off the UI thread and posted to it.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

public class RecordUploadProgressUpdater implements Runnable {

    public final RecordUploadProgressCallback owner;
    public final int progress;

    public RecordUploadProgressUpdater(RecordUploadProgressCallback owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The dialog is reached through the callback's activity, so it must have been created
        // before progress arrives.
        EditRecordVoiceActivity.getLoadingDialog(owner.activity).setProgressValue(progress);
    }
}
