/*
 * Handles each order-status query on the payment screen and drives the poll loop. Status "0"
 * schedules another query after a one-second wait, with up to ten retries counted on the screen.
 * Status "1" records a pay-success analytics event, posts a sticky event asking the works page to
 * show live works, and opens the main screen. A non-zero code or null model shows a toast with the
 * code, and any other status does nothing.
 */
package app.ui.listener;

import app.common.JsonUtils;
import common.util.PrefUtils;
import app.util.ToastUtils;

import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.PayLiveActivity;
import com.yz.studio.mfpyzs.bean.event.ToWorksBean;
import com.yz.studio.mfpyzs.bean.v2model.BaseQueryOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayLiveResultConsumer2 implements Consumer {
    public final PayLiveActivity activity;

    public PayLiveResultConsumer2(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object data) throws Exception {
        ResultV2 result = (ResultV2) data;
        //---关闭进度条
        activity.hideProgressDialog();
        int rc = result.getRc();
        Map parmas;
        if (rc == 0 && result.getModel() != null) {
            BaseQueryOrderResponse2 response = (BaseQueryOrderResponse2) result.getModel();
            String status = response.getStatus();
            if ("0".equals(status)) {

                int queryCount = PayLiveActivity.getQueryCount(activity);
                // Starting from 0, retries run at counts 0 through 9, which gives ten extra
                // queries. At 10, only a waiting toast appears.
                if (queryCount < 10) {
                    // The counter is bumped before scheduling. The one-second sleep runs on an io
                    // thread, and PayLiveSuccessConsumer receives the value on the main thread.
                    PayLiveActivity.nextQueryCount(activity);
                    //-----------------延迟1秒后再次查询订单
                    Observable.create(new DelayedTrueSource(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PayLiveSuccessConsumer(this));
                } else {
                    ToastUtils.showToast("正在处理中,请稍后");
                }
            } else if ("1".equals(status)) {
                //--------------------统计支付成功事件
                String name = PayLiveActivity.getSpeaker(activity).getSpeakername();
                String uid = PayLiveActivity.getSpeaker(activity).getSpeakerid();
                String rmb = PayLiveActivity.getTotalMoney(activity);
                String payType = PayLiveActivity.getPayWay(activity);
                // mapOf takes key-value pairs; payMoney and payType are added afterwards.
                parmas = JsonUtils.mapOf((Object) "anchorName", (Object) name, (Object) "anchorCode", (Object) uid);
                parmas.put("payMoney", rmb);
                parmas.put("payType", payType);
                MobclickAgent.onEventObject(PrefUtils.context, "anchor_pay_success", parmas);
                //----------------------直播作品页面刷新
                ToWorksBean toWorksBean = new ToWorksBean("toLiveWorks");
                // A sticky post stays held for subscribers that register later, such as screens
                // created after MainActivity starts.
                EventBus.getDefault().postSticky(toWorksBean);
                MainActivity.start(this.activity);
            }
        } else {
            ToastUtils.showToast("查询失败，请稍后再试");
            ToastUtils.showErrorCode(activity, rc);
        }
    }
}
