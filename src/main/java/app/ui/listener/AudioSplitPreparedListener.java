/*
 * Starts the MediaPlayer once it is prepared, then marks the UI as playing. State 1 updates a list
 * row and state 2 relabels the play button, matching the completion listener.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.AudioSplitActivity;

public class AudioSplitPreparedListener implements MediaPlayer.OnPreparedListener {
  public final AudioSplitActivity audioSplitActivity;

  public AudioSplitPreparedListener(AudioSplitActivity audioSplitActivity) {
    this.audioSplitActivity = audioSplitActivity;
  }

  @Override public void onPrepared(MediaPlayer mp) {
    mp.start();
    if (AudioSplitActivity.getPlayState(audioSplitActivity) == 1) {
      // Status 2 marks the row at the playing position, and the completion listener sets it back
      // to 0. With state 1 the position must index an existing row.
      AudioSplitActivity.getAudioModels(audioSplitActivity).get(AudioSplitActivity.getPlayingPosition(audioSplitActivity)).setPlayStatus(2);
      AudioSplitActivity.getAdapter(audioSplitActivity).notifyDataSetChanged();
    } else if (AudioSplitActivity.getPlayState(audioSplitActivity) == 2) {
      audioSplitActivity.tvPlay.setText("停止");
    }
  }
}
