/*
 * MediaPlayer callback for the end of async preparation: it clears the service's isPreparing flag,
 * starts playback, tells the bound listener through onStarted and refreshes the notification.
 */
package com.yz.studio.mfpyzs.player;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.service.MediaService;

import app.ui.listener.VoiceDetailPlaybackListener;

/**
 * Starts the service's player once the source is prepared and tells the bound screen.
 */
public class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaService service;

    public PreparedListener(MediaService service) {
        this.service = service;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        service.isPreparing = false;
        mediaPlayer.start();
        // The cast requires any non-null service.listener to be a VoiceDetailPlaybackListener.
        if (null != service.listener) {
            ((VoiceDetailPlaybackListener) service.listener).onStarted();
        }
        service.updateNotification();
    }
}
