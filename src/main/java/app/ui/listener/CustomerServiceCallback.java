/*
 * Handles a press on the customer service dialog's bottom button by copying the stored phone
 * number to the clipboard. Only when copyToClipboard returns true does it go on to openWeChatFrom
 * the activity; otherwise it only shows a toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;

import app.util.ToastUtils;

public class CustomerServiceCallback implements CustomerServiceDialog.OnClickBottomListener {
	private final LiveWorksDetailActivity activity;
	private final String phoneNumber;

	public CustomerServiceCallback(LiveWorksDetailActivity activity, String phoneNumber) {

		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onClickBottom() {
		if (ToastUtils.copyToClipboard(activity, phoneNumber)) {
			ToastUtils.showToast("");
			LiveWorksDetailActivity.openWeChatFrom(activity);
		} else {
			ToastUtils.showToast("");
		}
	}

}
