/*
 * rc 0 counts as an accepted report and any other code as rejected; either way nothing reaches the
 * user, and the activity argument is not kept.
 */
package app.main.core.feature.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Result of reporting a cancelled or failed payment; it is only logged.
 */
public class PayStatusConsumer implements Consumer<ResultV2<Object>> {

    public PayStatusConsumer(PayActivity activity) {
    }

    @Override
    public void accept(ResultV2<Object> result) throws Exception {
        if (result.getRc() != 0) {
            LogUtils.log("PayActivity", "支付失败、取消上传 失败");
        } else {
            LogUtils.log("PayActivity", "支付失败、取消上传 成功");
        }
    }
}
