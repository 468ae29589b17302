package app.mobile.dubbing.core.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Error path of the VIP order request: the progress dialog closes and the user is told.
 */
public class VipOrderErrorConsumer implements Consumer<Throwable> {
    public final MyVipActivity activity;

    public VipOrderErrorConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.hideProgressDialog();
        ToastUtils.showToast("请求失败，请稍后再试");
    }
}
