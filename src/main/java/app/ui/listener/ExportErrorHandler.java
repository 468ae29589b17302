/*
 * Error consumer for ExportActivity that only prints the received Throwable's stack trace. The
 * activity argument is ignored.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;

import io.reactivex.functions.Consumer;

public class ExportErrorHandler implements Consumer {
	public ExportErrorHandler(ExportActivity activity) {}

	@Override
	public void accept(Object o) throws Exception {
		((Throwable)o).printStackTrace();
	}
}
