/*
 * Error consumer for MyVipActivity that prints the Throwable's trace and hides the activity's
 * progress dialog, so the dialog is not left showing after the failure.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

public class VipDismissErrorHandler implements Consumer {
	private final MyVipActivity activity;

	public VipDismissErrorHandler(MyVipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object o) throws Exception {
		((Throwable)o).printStackTrace();
		activity.hideProgressDialog();
	}

}
