/*
 * Asks for confirmation before deleting one audio segment from AudioSplitActivity's list. On
 * confirm it dismisses the dialog, removes the model at the stored index and tells the adapter to
 * redraw. On cancel it only dismisses the dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.AudioSplitActivity;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

public class AudioSplitRemoveListener implements RemindDialog.OnRemindClickListener {
    public final AudioSplitActivity activity;
    public final RemindDialog dialog;
    public final int position;

    public AudioSplitRemoveListener(AudioSplitActivity audioSplitActivity, RemindDialog remindDialog, int position) {
        this.activity = audioSplitActivity;
        this.dialog = remindDialog;
        this.position = position;
    }

    @Override
    public void onSure() {
        this.dialog.dismiss();
        // The index is fixed when the listener is built. With five items and position 1, the list
        // shrinks to four, and rows from index 1 onward are rebound so they show their new
        // positions.
        AudioSplitActivity.getAudioModels(this.activity).remove(this.position);
        AudioSplitActivity.getAdapter(this.activity).notifyItemRemoved(this.position);
        AudioSplitActivity.getAdapter(this.activity).notifyItemRangeChanged(this.position, AudioSplitActivity.getAudioModels(this.activity).size());
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }
}
