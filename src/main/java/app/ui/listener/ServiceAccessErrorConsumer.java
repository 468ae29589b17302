package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ServiceNewActivity;

import app.ui.util.ToastUtils;

import g.a.d.b_2;

/**
 * 访问失败回调
 */
public class ServiceAccessErrorConsumer implements b_2 {

    public ServiceAccessErrorConsumer(ServiceNewActivity newActivity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // The error's details are not shown; every failure gives the same toast.
        ToastUtils.showToast("访问失败");
    }
}
