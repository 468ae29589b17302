/*
 * On each Boolean tick, copies the media player's current position into the seek bar and the
 * elapsed-time label.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class EditRecordRxConsumer implements Consumer {
    public final EditRecordVoiceActivity activity;

    public EditRecordRxConsumer(EditRecordVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        // A false tick or a missing player leaves both views untouched; a non-Boolean item throws
        // ClassCastException.
        boolean shouldRun = (Boolean) value;
        if(shouldRun && EditRecordVoiceActivity.getMediaPlayer(activity) != null) {
            int currentPos = EditRecordVoiceActivity.getMediaPlayer(activity).getCurrentPosition();
            activity.seekbarProgress.setProgress(currentPos);
            // The position is read a second time here, so the label may be slightly ahead of the
            // bar value.
            activity.tvStartTime.setText(ToastUtils.formatTime(EditRecordVoiceActivity.getMediaPlayer(activity).getCurrentPosition()));
        }
    }
}
