/*
 * Logs whether the server accepted the report of a failed or cancelled payment, judged by rc. The
 * activity argument is not kept.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.LogUtils;

import io.reactivex.functions.Consumer;

public class PayLiveUploadCallback implements Consumer {

    public PayLiveUploadCallback(PayLiveActivity payLiveActivity) {

    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        // rc + "" is never empty, so the test reduces to rc == 0, e.g. rc 0 logs success and rc 5
        // logs failure.
        if (!TextUtils.isEmpty(resultV2.getRc() + "") && resultV2.getRc() == 0) {
            LogUtils.log(PayLiveActivity.class.getSimpleName(), "支付失败、取消上传 成功");
        } else {
            LogUtils.log(PayLiveActivity.class.getSimpleName(), "支付失败、取消上传 失败");
        }
    }
}
