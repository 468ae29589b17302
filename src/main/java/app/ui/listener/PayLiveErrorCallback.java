/*
 * Error handler for reporting a failed or cancelled payment. It logs a fixed failure line and the
 * stack trace; nothing is shown to the user, and the activity is not kept.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;

import app.util.LogUtils;

import io.reactivex.functions.Consumer;

public class PayLiveErrorCallback implements Consumer {

    public PayLiveErrorCallback(PayLiveActivity payLiveActivity) {

    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.log(PayLiveActivity.class.getSimpleName(), "支付失败、取消上传 失败");
        throwable.printStackTrace();
    }
}
