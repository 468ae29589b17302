/*
 * For each true value received, copies the export player's current position in milliseconds into
 * the seek bar's progress and the start-time label. False values leave the UI unchanged, and so
 * does a null player, which is checked first.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class ExportProgressHandler implements Consumer {
	private final ExportActivity activity;

	public ExportProgressHandler(ExportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object o) throws Exception {
		boolean needProgress = (boolean)o;
		if (needProgress) {
			if (ExportActivity.getMediaPlayer(activity) == null) {
				return;
			}
			int currentPosition = ExportActivity.getMediaPlayer(activity).getCurrentPosition();
			activity.seekbarProgress.setProgress(currentPosition);
			activity.tvStartTime.setText(ToastUtils.formatTime(
					ExportActivity.getMediaPlayer(activity).getCurrentPosition()));
		}
	}

}
