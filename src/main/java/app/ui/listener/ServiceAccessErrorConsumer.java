/*
 * Error callback for the service screen. Whatever throwable arrives, it shows the same fixed
 * failure toast and gives no further detail.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ServiceNewActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 访问失败回调
 */
public class ServiceAccessErrorConsumer implements Consumer {

    public ServiceAccessErrorConsumer(ServiceNewActivity newActivity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        ToastUtils.showToast("访问失败");
    }
}
