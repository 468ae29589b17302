/*
 * Applies a user drag on the volume seek bar to AudioVolUpDialog's state, then shows the text from
 * getSuffix in tvVolume.
 */
package app.dialog;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;

public class AudioVolUpSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
  public final AudioVolUpDialog dialog;

  public AudioVolUpSeekListener(AudioVolUpDialog dialog) {
    this.dialog = dialog;
  }

  @Override 
  public void onProgressChanged(SeekBar seekBar, int n, boolean fromUser) {
    // The bar's index is stored first and then copied into the volume index, and only after that
    // is the label read from getSuffix. Progress changes made from code touch none of them.
    if (fromUser) {
      AudioVolUpDialog.setSpeedIndex(this.dialog, n);
      AudioVolUpDialog.setVolumeIndex(this.dialog, AudioVolUpDialog.getSpeedIndex(this.dialog));
      AudioVolUpDialog owner = this.dialog;
      owner.tvVolume.setText(AudioVolUpDialog.getSuffix(owner));
    }
  }

  @Override 
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override 
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
