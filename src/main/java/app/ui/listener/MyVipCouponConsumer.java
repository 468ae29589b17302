/*
 * Reads the VIP screen's coupon query. With rc "0" and a non-empty list, it shows the dialog for
 * the first coupon whose status is "1" and subtype is "1101". Otherwise it closes the screen. If
 * no coupon matches, nothing is shown and the screen stays open.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

public class MyVipCouponConsumer implements Consumer {
    public final MyVipActivity activity;

    public MyVipCouponConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        QryCouponResponse response = (QryCouponResponse) t;
        String rc = response.getRc();
        List<QryCouponResponse.ModelBean> data = response.getModel();
        if ("0".equals(rc) && data != null && data.size() > 0) {
            Iterator<QryCouponResponse.ModelBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                QryCouponResponse.ModelBean modelBean = iterator.next();
                if ("1".equals(modelBean.getStatus())) {
                    if ("1101".equals(modelBean.getCjsubtype())) {
                        MyVipActivity.showCouponDialog(this.activity, modelBean.getRmb(), modelBean.getDesp(), modelBean.getYhqid(), modelBean.getCjsubtype());
                        // Stopping at the first match means at most one coupon dialog opens.
                        break;
                    }
                }
            }
        } else {
            // Reached on a non-"0" code, a null list or an empty list.
            activity.finish();
        }
    }
}
