/*
 * Error consumer for speech synthesis. It prints the trace, closes the loading dialog and starts
 * the download thread on the temp file path. It then reports "failed" when the error has a message
 * and "cancel" when the message is null.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import common.util.PrefUtils;
import io.reactivex.functions.Consumer;

public class TtsErrorHandler implements Consumer {
	private final MakeTtsActivity activity;

	public TtsErrorHandler(MakeTtsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object o) throws Exception {
		((Throwable)o).printStackTrace();
		activity.dismissLoadingDialog();
		MakeTtsActivity.startDownloadThread(activity, MakeTtsActivity.getTempFilePath(activity));
		if (((Throwable) o).getMessage() != null) {
			PrefUtils.reportSynthesis("failed");
		} else {
			PrefUtils.reportSynthesis("cancel");
		}
	}
}
