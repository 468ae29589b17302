/*
 * When the preview finishes playing, resets the edit screen's playback state and controls: the
 * play label reads 试听 again, the seek bar returns to 0 and the elapsed time shows its default
 * text.
 */
package app.voice.core.module.callback;

import android.media.MediaPlayer;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

public class EditVoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    public final EditVoiceActivity activity;

    public EditVoiceCompletionListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Marks the activity as no longer playing before the controls are reset.
        EditVoiceActivity.setPlaying(activity, false);
        // Both flags are cleared so the next tap prepares the mix again.
        EditVoiceActivity.setResumePlayback(activity, false);
        this.activity.tvPlayMusic.setText("试听");
        this.activity.seekbarProgress.setProgress(0);
        this.activity.tvStartTime.setText(R.string.default_time);
    }
}
