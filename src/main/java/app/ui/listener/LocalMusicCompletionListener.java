/*
 * When playback ends, this sets the status of the row at the playing index back to 0 and redraws
 * the list.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.LocalMusicActivity;

public class LocalMusicCompletionListener implements MediaPlayer.OnCompletionListener {

  public final LocalMusicActivity activity;

  public LocalMusicCompletionListener(LocalMusicActivity activity) {
    this.activity = activity;
  }

  @Override public void onCompletion(MediaPlayer mp) {
    // The size check skips an empty list; otherwise the playing index must still be inside the
    // list, or get throws.
    if (LocalMusicActivity.getDisplayList(activity).size() > 0) {
      LocalMusicActivity.getDisplayList(activity).get(LocalMusicActivity.getPlayingIndex(activity)).setPlayStatus(0);
      LocalMusicActivity.getAdapter(activity).notifyDataSetChanged();
    }
  }
}
