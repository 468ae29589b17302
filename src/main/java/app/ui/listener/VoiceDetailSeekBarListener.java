/*
 * Lets the VoiceDetailActivity seek bar move playback in MediaService's MediaPlayer. The touch
 * start and stop callbacks do nothing.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;

public class VoiceDetailSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceDetailActivity activity;

    public VoiceDetailSeekBarListener(VoiceDetailActivity voiceDetailActivity) {
        this.activity = voiceDetailActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Only user drags seek. Programmatic progress updates pass fromUser as false and do not
        // loop back into seekTo. Before the service binds the controller is null and drags are
        // ignored. MediaPlayer.seekTo takes milliseconds, so the bar's range must be in
        // milliseconds.
        if (fromUser && VoiceDetailActivity.getMediaController(activity) != null) {
            VoiceDetailActivity.getMediaController(activity).mediaService.mediaPlayer.seekTo(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
