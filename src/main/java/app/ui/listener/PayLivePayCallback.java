/*
 * Maps the payment dialog's three outcomes to order actions on the payment screen. Cancel writes
 * status "20" and failure writes "2" for the current order number, while success restarts the
 * status poll.
 */
package app.ui.listener;

import app.util.XiaomiUtils;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;

public class PayLivePayCallback implements XiaomiUtils.PayDialogCallback {
    public final PayLiveActivity activity;

    public PayLivePayCallback(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        //----------------更新订单状态为用户取消
        activity.updateOrderStatus("20", PayLiveActivity.getOrderNo(this.activity));
    }

    @Override
    public void onSuccess() {
        //---------------重置查询次数为0，再查询订单状态是否支付成功了
        PayLiveActivity.setQueryCount(this.activity, 0);
        // The count is reset first because the result consumer stops retrying once it reaches 10.
        PayLiveActivity.queryOrder(this.activity);
    }

    @Override
    public void onFailure() {
        //----------------------更新订单状态为支付失败
        activity.updateOrderStatus("2", PayLiveActivity.getOrderNo(this.activity));
    }
}
