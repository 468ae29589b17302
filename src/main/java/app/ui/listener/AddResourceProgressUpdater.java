/*
 * A runnable that pushes one upload percentage into the add-resource upload dialog. It is built
 * off the UI thread and run on it, so it carries a fixed value.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;

public class AddResourceProgressUpdater implements Runnable {


    public final AddResourceUploadProgressCallback owner;
    public final int progress;

    public AddResourceProgressUpdater(AddResourceUploadProgressCallback activity, int progress) {
        owner = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The dialog is reached through the callback's activity, so it must exist before any
        // progress arrives.
        AddResourceActivity.getUploadDialog(owner.activity).setProgressValue(progress);
    }
}
