/*
 * Mirrors MediaService playback events onto the VoiceDetailActivity reached through the owning
 * service connection. Each callback sets the activity's prepared and playing flags. It then
 * chooses whether the play button or the progress spinner is visible. The start event also sizes
 * the seek bar and starts the activity's playback thread.
 */
package app.ui.listener;

import android.view.View;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.service.MediaService;

import app.util.ToastUtils;

public class VoiceDetailPlaybackListener implements MediaService.PlaybackListener {
    public final VoiceDetailServiceConnection owner;
    public VoiceDetailPlaybackListener(VoiceDetailServiceConnection owner) {
        this.owner = owner;
    }

    /**
     * Preparing sets the flags to true and false, pausing sets them the other way, and starting
     * matches preparing.
     */
    public void onStarted() {
        VoiceDetailActivity.setPrepared(owner.activity, true);
        VoiceDetailActivity.setPlaying(owner.activity, false);
        // The duration in milliseconds is read from the service's player, so the media
        // controller's service and player must exist by now. It becomes both the seek bar max and
        // the end-time label.
        int duration = VoiceDetailActivity.getMediaController(owner.activity).mediaService.mediaPlayer.getDuration();
        owner.activity.seekbarProgress.setMax(duration);
        owner.activity.tvEndTime.setText(ToastUtils.formatTime(duration));
        // The playback thread starts only after the seek bar max is set, so its updates work
        // against the full track length.
        VoiceDetailActivity.triggerPlaybackThread(owner.activity);
        owner.activity.imgPlay.setImageResource(R.drawable.icon_playing_1);
        owner.activity.imgPlay.setVisibility(View.VISIBLE);
        owner.activity.progressBar.setVisibility(View.GONE);
    }

    public void onPreparing() {
        VoiceDetailActivity.setPrepared(owner.activity, true);
        VoiceDetailActivity.setPlaying(owner.activity, false);
        // The play button is hidden and the spinner shown until onStarted or onPaused swaps them
        // back.
        owner.activity.imgPlay.setVisibility(View.GONE);
        owner.activity.progressBar.setVisibility(View.VISIBLE);
    }

    public void onPaused() {
        VoiceDetailActivity.setPrepared(owner.activity, false);
        VoiceDetailActivity.setPlaying(owner.activity, true);
        // The play icon replaces the playing icon set in onStarted, and the spinner is hidden
        // again.
        owner.activity.imgPlay.setImageResource(R.drawable.icon_play_1);
        owner.activity.imgPlay.setVisibility(View.VISIBLE);
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
