package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.LocalMusicActivity;

public class LocalMusicPreparedListener implements MediaPlayer.OnPreparedListener {

  public final LocalMusicActivity activity;

  public LocalMusicPreparedListener(LocalMusicActivity activity) {
    this.activity = activity;
  }

  /**
   * Playback starts as soon as preparation finishes. The playing row is then set to status 2 and
   * redrawn.
   */
  @Override public void onPrepared(MediaPlayer mp) {
    mp.start();
    activity.getDisplayList().get(activity.getPlayingIndex()).setPlayStatus(2);
    activity.getAdapter().notifyDataSetChanged();
  }
}
