/*
 * Mirrors the background-volume seek bar into the owning dialog's tvBgVolume label as plain
 * digits, so a position of 25 shows as "25".
 */
package app.dialog;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

public class AudioAddMusicBgVolumeSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
  public final AudioAddMusicDialog dialog;

  public AudioAddMusicBgVolumeSeekListener(AudioAddMusicDialog dialog) {
    this.dialog = dialog;
  }

  @Override 
  public void onProgressChanged(SeekBar seekBar, int n, boolean fromUser) {
    // Progress set from code reports fromUser as false, which leaves the label as it is.
    if (fromUser) {
      this.dialog.tvBgVolume.setText(String.valueOf(n));
    }
  }

  @Override 
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override 
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
