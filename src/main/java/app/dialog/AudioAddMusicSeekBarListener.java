/*
 * Mirrors the music delay seek bar into the dialog's delay label. Only changes made by the user's
 * drag are shown, and the touch start and stop callbacks do nothing.
 */
package app.dialog;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

public class AudioAddMusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final AudioAddMusicDialog dialog;

  public AudioAddMusicSeekBarListener(AudioAddMusicDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // A programmatic setProgress leaves the label unchanged. Dragging to 35 sets the text to "35".
    if (fromUser) {
      dialog.tvMusicDelay.setText(String.valueOf(progress));
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
