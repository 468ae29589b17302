/*
 * Checks a VIP order query reply and acts on the order status. For a pending order ("0"), it
 * starts another round through a new Rx chain while the activity's retry count is under 10. For a
 * paid order ("1"), it reloads coupons, logs the purchase, posts sticky events and leaves the page
 * according to the login source. A failed query shows two toasts.
 */
package app.ui.listener;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.event.ToWorksBean;
import com.yz.studio.mfpyzs.bean.v2model.BaseQueryOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class VipOrderQueryCallback implements Consumer<ResultV2> {

    public final MyVipActivity activity;

    public VipOrderQueryCallback(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResultV2 resultV2) throws Exception {
        // Hidden first, so no branch leaves the dialog up. This covers the retry path and statuses
        // other than "0" and "1", which do nothing else.
        activity.hideProgressDialog();
        int rc = resultV2.getRc();
        if (rc == 0 && resultV2.getModel() != null) {
            // 成功
            String status = ((BaseQueryOrderResponse2) resultV2.getModel()).getStatus();
            if ("0".equals(status)) {
                // 支付中
                if (MyVipActivity.getQueryRetryCount(activity) < 10) {
                    // 继续轮询
                    MyVipActivity.nextQueryRetry(activity);
                    // DelayedTrueEmitter and MyVipPurchaseConsumer both get this callback; the
                    // emitter runs on the io scheduler and the consumer on the main thread. Once
                    // the count reaches 10, this branch is skipped and only a toast is shown.
                    Observable.create(new DelayedTrueEmitter(this))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MyVipPurchaseConsumer(this));
                } else {
                    ToastUtils.show("正在处理中,请稍后");
                }
            } else if ("1".equals(status)) {
                // 已支付
                MyVipActivity.loadCouponListOf(activity);
                // Opt type 0 reports the pay type as an event under the VIP type. Any other value
                // uses the SVIP type.
                if (MyVipActivity.getOptType(activity) == 0) {
                    PrefUtils.onEvent(MyVipActivity.getVipType(activity), MyVipActivity.getPayType(activity));
                } else {
                    PrefUtils.onEvent(MyVipActivity.getSvipType(activity), MyVipActivity.getPayType(activity));
                }
                PubEventBus pubEventBus = new PubEventBus("close_home_coupon", 0);
                // Sticky, so a screen that registers with EventBus later still receives it.
                EventBus.getDefault().postSticky(pubEventBus);
                if ("1".equals(MyVipActivity.getLoginSource(activity))) {
                    // 跳到主页面
                    ToWorksBean toWorksBean = new ToWorksBean("toWorks");
                    // Posted sticky before MainActivity is started, so the event waits for a
                    // subscriber.
                    EventBus.getDefault().postSticky(toWorksBean);
                    MainActivity.start(activity);
                    activity.finish();
                } else if ("3".equals(MyVipActivity.getLoginSource(activity))) {
                    activity.finish();
                } else {
                    MyVipActivity.sendResult(activity, "vipSuccess");
                }
            }
        } else {
            // 失败
            ToastUtils.show("查询失败，请稍后再试");
            ToastUtils.showRcError(activity,rc);
        }
    }
}
