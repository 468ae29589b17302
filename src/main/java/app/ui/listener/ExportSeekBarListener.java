/*
 * Seeks the export player only when the user drags the seek bar. Changes made through setProgress
 * in code, such as ExportProgressHandler's updates, arrive with fromUser false and are ignored, so
 * those updates never trigger a seek.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.activity.ExportActivity;

public class ExportSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	private final ExportActivity activity;

	public ExportSeekBarListener(ExportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			ExportActivity.getMediaPlayer(activity).seekTo(progress);
		}
	}

}
