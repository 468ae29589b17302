/*
 * Handles the reply to an SMS code request for phone binding. It always hides the progress dialog
 * first. On rc 0 it confirms the send and starts a 60-second countdown that ticks every second on
 * tvGetCode; on any other rc it shows the server's rd text.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.BindPhoneActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.CodeCountDownTimer;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class BindPhoneCodeCallback implements Consumer {
	private final BindPhoneActivity activity;
	private final String phoneNumber;

	public BindPhoneCodeCallback(BindPhoneActivity activity, String phoneNumber) {
		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void accept(Object o) throws Exception {
		ResultV2 resultV2 = (ResultV2) o;
		activity.hideProgressDialog();
		int rc = resultV2.getRc();
		String rd = resultV2.getRd();
		if (rc == 0) {
			ToastUtils.showToast("短信已发送，请注意查收");
			// When the stored request count is exactly 1, requestImgCodeFor is called with the
			// same phone number, and only after that is the count set to 1 again.
			if (1 == BindPhoneActivity.getCodeRequestCount(activity)) {
				BindPhoneActivity.requestImgCodeFor(activity, phoneNumber);
			}
			BindPhoneActivity.setCodeRequestCount(activity, 1);
			// 下面开始倒计时
			final CodeCountDownTimer timer = new CodeCountDownTimer(activity, activity.tvGetCode,
					60 * 1000, 1000);
			timer.start();
		} else {
			ToastUtils.showToast(rd);
		}
	}

}
