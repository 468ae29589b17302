/*
 * Receives a Boolean signal and, on true, asks the VIP screen held by the parent callback to query
 * the order status.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

public class MyVipPurchaseConsumer implements Consumer<Boolean> {
    public final VipOrderQueryCallback parent;

    public MyVipPurchaseConsumer(VipOrderQueryCallback parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        //发送查询订单状态请求
        if (aBoolean) {
            MyVipActivity.queryOrderOf(parent.activity);
        }
    }
}
