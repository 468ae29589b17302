/*
 * Error consumer for MyVipActivity that only prints the Throwable's stack trace. The activity
 * argument is ignored.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

public class VipErrorHandler implements Consumer {
	public VipErrorHandler(MyVipActivity activity) {
	}

	@Override
	public void accept(Object o) throws Exception {
		((Throwable)o).printStackTrace();
	}
}
