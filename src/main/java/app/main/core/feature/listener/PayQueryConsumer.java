/*
 * Each order query reply either schedules a delayed re-query, finishes the pay screen or shows an
 * error. The retry count lives on the activity and is read and raised through its static helpers,
 * so it persists across re-queries.
 */
package app.main.core.feature.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.bean.v2model.BaseQueryOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.ui.listener.PayHost;
import app.ui.listener.PayResultConsumer2;
import app.ui.listener.PlaybackDelayEmitter;
import app.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles one order status query of the pay screen. Status "0" polls again after a second, "1"
 * closes the screen with its result.
 */
public class PayQueryConsumer extends PayHost implements Consumer<Object> {

    public PayQueryConsumer(PayActivity activity) {
        super(activity);
    }

    @Override
    public void accept(Object data) throws Exception {
        ResultV2 result = (ResultV2) data;
        // The dialog is hidden before any branch, so every reply clears it, including a pending
        // one.
        activity.hideProgressDialog();
        int rc = result.getRc();
        if (rc == 0 && result.getModel() != null) {
            String status = ((BaseQueryOrderResponse2) result.getModel()).getStatus();
            // Statuses other than "0" and "1" do nothing.
            if ("0".equals(status)) {
                // At most 10 re-queries, one second apart.
                if (PayActivity.getQueryCount(activity) < 10) {
                    PayActivity.incrementQueryCount(activity);
                    // The count is raised before scheduling. The emitter runs on the io scheduler
                    // and its result reaches PayResultConsumer2 on the main thread, with this
                    // consumer as host.
                    Observable.create(new PlaybackDelayEmitter(this)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new PayResultConsumer2(this));
                } else {
                    ToastUtils.showToast("正在处理中,请稍后");
                }
            } else if ("1".equals(status)) {
                PayActivity.finishWithResult(activity);
            }
        } else {
            ToastUtils.showToast("查询失败，请稍后再试");
            // Both the generic toast and the message for this rc are shown.
            ToastUtils.showErrorCode(activity, rc);
        }
    }
}
