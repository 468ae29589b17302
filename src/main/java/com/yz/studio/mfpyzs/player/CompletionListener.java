package com.yz.studio.mfpyzs.player;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.service.MediaService;

import app.ui.listener.VoiceDetailPlaybackListener;

/**
 * At the end of the track the player keeps its source, so the next play restarts it with start().
 */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaService service;

    public CompletionListener(MediaService service) {
        this.service = service;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        service.isPrepared = true;
        if (null != service.listener) {
            ((VoiceDetailPlaybackListener) service.listener).onPaused();
        }
        service.updateNotification();
    }
}
