/*
 * Error consumer for PayActivity that writes an info log under the PayActivity tag and prints the
 * Throwable's stack trace. It changes no UI state.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;

import app.util.LogUtils;
import io.reactivex.functions.Consumer;

public class PayErrorHandler implements Consumer {
	private static final String TAG = "PayActivity";

	public PayErrorHandler(PayActivity activity) {}

	@Override
	public void accept(Object o) throws Exception {
		LogUtils.info(TAG, "");
		((Throwable)o).printStackTrace();
	}
}
