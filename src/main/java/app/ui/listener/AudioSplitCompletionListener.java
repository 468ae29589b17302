/*
 * Runs when audio playback on the split screen ends. It clears the activity's playing flag, then
 * resets whichever playback UI the activity's play state selects.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.AudioSplitActivity;

public class AudioSplitCompletionListener implements MediaPlayer.OnCompletionListener {
  public final AudioSplitActivity audioSplitActivity;

  public AudioSplitCompletionListener(AudioSplitActivity audioSplitActivity) {
    this.audioSplitActivity = audioSplitActivity;
  }

  @Override public void onCompletion(MediaPlayer mp) {
    AudioSplitActivity.setPlaying(audioSplitActivity, false);
    // State 1 drives a list row: that row's status goes back to 0 and the adapter redraws. The
    // size check keeps get from running on an empty list.
    if (AudioSplitActivity.getPlayState(audioSplitActivity) == 1) {
      if (AudioSplitActivity.getAudioModels(audioSplitActivity).size() > 0) {
        AudioSplitActivity.getAudioModels(audioSplitActivity).get(AudioSplitActivity.getPlayingPosition(audioSplitActivity)).setPlayStatus(0);
        AudioSplitActivity.getAdapter(audioSplitActivity).notifyDataSetChanged();
      }
    } else if (AudioSplitActivity.getPlayState(audioSplitActivity) == 2) {
      // State 2 drives the single play button instead, so only its label is reset.
      audioSplitActivity.tvPlay.setText("点击试听");
    }
  }
}
