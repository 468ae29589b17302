/*
 * Once the player is prepared, it starts playback, gives the row at the playing index status 2 and
 * redraws the whole list; the completion listener later sets it back to 0.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.LocalMusicActivity;

public class LocalMusicPreparedListener implements MediaPlayer.OnPreparedListener {

  public final LocalMusicActivity activity;

  public LocalMusicPreparedListener(LocalMusicActivity activity) {
    this.activity = activity;
  }

  @Override public void onPrepared(MediaPlayer mp) {
    mp.start();
    LocalMusicActivity.getDisplayList(activity).get(LocalMusicActivity.getPlayingIndex(activity)).setPlayStatus(2);
    LocalMusicActivity.getAdapter(activity).notifyDataSetChanged();
  }
}
