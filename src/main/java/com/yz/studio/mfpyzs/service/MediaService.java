/*
 * Plays one audio url at a time in a service and mirrors it in an ongoing foreground notification.
 * Clients bind, take the PlayerBinder from onBind and call its play with a url and display texts.
 * isPrepared decides whether a call resumes the current source with start() or resets and prepares
 * the url asynchronously. PreparedListener and CompletionListener, attached to each new player,
 * receive the player events. The notification's play and close buttons send intents back into
 * onStartCommand, which pauses, resumes or tears everything down. updateNotification needs
 * showNotification to have run first; otherwise it stops the service and releases the player
 * instead of refreshing.
 */
package com.yz.studio.mfpyzs.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.SplashActivity;

import app.ui.listener.VoiceDetailPlaybackListener;
import app.net.api.HttpManager;
import com.yz.studio.mfpyzs.player.CompletionListener;
import com.yz.studio.mfpyzs.player.CoverLoadCallback;
import com.yz.studio.mfpyzs.player.PreparedListener;

import java.io.IOException;

public class MediaService extends Service {
    /**
     * Set in the same call as notificationViews, in showNotification; both stay null until the
     * first binder play succeeds.
     */
    public NotificationManager notificationManager;

    public Notification notification;

    public RemoteViews notificationViews;

    public String channelId = "music_id";

    public String channelName = "music_name";

    public MediaPlayer mediaPlayer;

    public PlayerBinder binder = new PlayerBinder();

    /**
     * Typed as the empty PlaybackListener, but every callback casts it to
     * VoiceDetailPlaybackListener, so any listener set here must be of that type.
     */
    public PlaybackListener listener;

    /**
     * True only while a paused player still holds its source; play() then resumes with start()
     * instead of preparing again.
     */
    public boolean isPrepared = false;

    public boolean isPreparing = false;

    public String dataSource;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the foreground state and its notification before the player is stopped, reset and
        // released.
        stopForeground(true);
        cancelNotification();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system restarts a killed started service with a null intent, which carries no action
        // to handle.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getAction();
        // Toggle from the notification's play button: pause a playing player, or otherwise resume
        // or prepare dataSource if one has been set.
        if ("com.yz.studio.booknotify.PLAY".equals(action)) {
            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // As in PlayerBinder.pause: the paused player keeps its source and position.
                isPrepared = true;
                if (null != listener) {
                    ((VoiceDetailPlaybackListener) listener).onPaused();
                }
            } else {
                if (!TextUtils.isEmpty(dataSource)) {
                    play();
                }
            }

            // The icon follows isPlaying(), so while a url is still preparing the play icon is
            // shown.
            updateNotification();
        } else if ("com.yz.studio.booknotify.CLOSE".equals(action)) {
            if (null != mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                // A new player has no source, so the next play must prepare again.
                isPrepared = false;
                if (null != listener) {
                    ((VoiceDetailPlaybackListener) listener).onPaused();
                }
            }
            cancelNotification();
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds a player only if none exists, but resets volume, looping and screen-on every time it
     * runs, so a looping flag set through the binder is cleared on each new player.
     */
    public final void initPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * Starts dataSource from the notification path; unlike the binder's play, it shows no new
     * notification.
     */
    public void play() {
        try {
            // The player is null after CLOSE; a new one needs its listeners again, so initPlayer
            // and bindListeners run as a pair.
            if (null == mediaPlayer) {
                initPlayer();
                bindListeners();
            }
            if (isPrepared) {
                mediaPlayer.start();
                if (null != listener) {
                    ((VoiceDetailPlaybackListener) listener).onStarted();
                }
            } else {
                isPreparing = true;
                // reset returns the player to idle, which setDataSource requires; prepareAsync
                // returns at once and the prepared callback follows later.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(dataSource);
                mediaPlayer.prepareAsync();
                if (null != listener) {
                    ((VoiceDetailPlaybackListener) listener).onPreparing();
                }
            }
            // Cleared after either branch, so only a later pause lets the next call resume. For
            // example, play, pause, play resumes with start(), while play, play prepares the url
            // twice.
            isPrepared = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public class PlayerBinder extends Binder {
        /**
         * Lets a bound client reach the service itself, for example to call setPlayerListener.
         */
        public final MediaService mediaService = MediaService.this;

        public MediaPlayer getMediaPlayer() {
            return mediaPlayer;
        }

        public void pause() {
            // If the player is not playing, the pause is skipped, but the listener and
            // notification are still told it is paused.
            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // A paused player keeps its source, so the next play resumes it with start().
                isPrepared = true;
            }
            if (null != listener) {
                ((VoiceDetailPlaybackListener) listener).onPaused();
            }
            updateNotification();
        }

        /**
         * false makes the next play prepare its url again instead of resuming the current source.
         */
        public void setPrepared(boolean prepared) {
            isPrepared = prepared;
        }

        /**
         * Stored so the notification's play button can start this url again later.
         */
        public void play(String url, String title, String speaker, String cover) {
            dataSource = url;
            // Same start logic as the service's play(); the notification is only shown when it succeeds
            try {
                if (null == mediaPlayer) {
                    initPlayer();
                    bindListeners();
                }
                if (isPrepared) {
                    mediaPlayer.start();
                    if (null != listener) {
                        ((VoiceDetailPlaybackListener) listener).onStarted();
                    }
                } else {
                    isPreparing = true;
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepareAsync();
                    if (null != listener) {
                        ((VoiceDetailPlaybackListener) listener).onPreparing();
                    }
                }
                isPrepared = false;
                showNotification(title, speaker, cover);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void setLooping(boolean isLooping) {
            mediaPlayer.setLooping(isLooping);
        }
    }

    public final void bindListeners() {
        // Dereferences mediaPlayer, so it must follow initPlayer; each new MediaPlayer needs both
        // listeners set again.
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
    }

    public void showNotification(String bookName, String speaker, String cover) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(MediaService.this);
        // Rebuilt on every call, with default_head as the cover and the playing icon.
        notificationViews = new RemoteViews(getPackageName(), R.layout.notify_window);
        notificationViews.setImageViewResource(R.id.img_cover, R.drawable.default_head);
        notificationViews.setTextViewText(R.id.tv_title, bookName);
        notificationViews.setTextViewText(R.id.tv_speaker, speaker);
        notificationViews.setImageViewResource(R.id.img_play, R.drawable.icon_playing);

        PendingIntent openPendingIntent = PendingIntent.getActivity(this, 0
                , new Intent(this, SplashActivity.class)
                , 0);
        notificationViews.setOnClickPendingIntent(R.id.window_layout, openPendingIntent);

        // One Intent is reused; each getService call copies it, and the different actions keep the
        // two PendingIntents distinct despite the shared request code 0.
        Intent intent = new Intent(MediaService.this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.PLAY");
        PendingIntent playPendingIntent = PendingIntent.getService(this, 0, intent, 0);
        notificationViews.setOnClickPendingIntent(R.id.img_play, playPendingIntent);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        PendingIntent closePendingIntent = PendingIntent.getService(this, 0, intent, 0);
        notificationViews.setOnClickPendingIntent(R.id.img_close, closePendingIntent);

        // Channels exist only from Android O; creating a channel with an id that already exists
        // does not fail, so repeated calls are fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            builder.setChannelId(channelId);
            notificationManager.createNotificationChannel(channel);
        }

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setOngoing(true);
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setWhen(System.currentTimeMillis());
        // Keeps the later notify calls with id 1 from updateNotification from alerting again.
        builder.setOnlyAlertOnce(true);
        builder.setTicker("");
        builder.setContent(notificationViews);

        notification = builder.build();
        notificationManager.notify(1, notification);
        // Uses the same id 1 as notify and cancel, so the foreground notification and the updated
        // one are one entry.
        startForeground(1, notification);
        // The cover url goes to HttpManager with a CoverLoadCallback for this service;
        // default_head stays unless that callback changes it.
        if (!TextUtils.isEmpty(cover)) {
            HttpManager.getInstance().getSimple(cover, new CoverLoadCallback(MediaService.this));
        }
    }

    public final void updateNotification() {
        // Neither field is set before showNotification, so a button press or pause with no
        // notification shown ends the service and frees the player.
        if (null == notificationViews || null == notificationManager) {
            stopSelf();
            cancelNotification();
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } else {
            // icon_playing is shown for a playing or missing player, and icon_play for a paused or
            // still-preparing one.
            if (mediaPlayer == null || mediaPlayer.isPlaying()) {
                notificationViews.setImageViewResource(R.id.img_play, R.drawable.icon_playing);
            } else {
                notificationViews.setImageViewResource(R.id.img_play, R.drawable.icon_play);
            }
            notificationManager.notify(1, notification);
        }
    }

    public final void cancelNotification() {
        // notificationManager is assigned together with notificationViews, so this check also
        // keeps cancel from running on a null manager.
        if (notificationViews != null) {
            notificationManager.cancel(1);
        }
    }

    public void setPlayerListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * Empty marker type; the callbacks the service calls are on VoiceDetailPlaybackListener.
     */
    public interface PlaybackListener {

    }
}
