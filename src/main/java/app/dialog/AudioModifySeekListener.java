/*
 * Turns a user drag on the bit-rate seek bar into dialog state, then shows the resulting encoding
 * option in tvBitRate.
 */
package app.dialog;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;

public class AudioModifySeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
  public final AudioModifyDialog dialog;

  public AudioModifySeekListener(AudioModifyDialog dialog) {
    this.dialog = dialog;
  }

  @Override 
  public void onProgressChanged(SeekBar seekBar, int n, boolean fromUser) {
    // The level has to be stored before the encoding option is derived from it, and the label
    // reads that option back, so the three calls must run in this order. Progress changes made
    // from code skip all three.
    if (fromUser) {
      AudioModifyDialog.setBitRateLevel(this.dialog, n);
      AudioModifyDialog.setEncodingOption(this.dialog, AudioModifyDialog.getBitRateLevel(this.dialog));
      this.dialog.tvBitRate.setText(AudioModifyDialog.getEncodingOption(this.dialog));
    }
  }

  @Override 
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override 
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
