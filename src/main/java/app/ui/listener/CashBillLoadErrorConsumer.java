/*
 * RxJava error consumer for the bill list request: it prints the stack trace, stops both loading
 * states so the list can be pulled again, and shows a retry toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.CashBillActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Error path of the bill query: the refresh and load-more indicators stop.
 */
public class CashBillLoadErrorConsumer implements Consumer<Throwable> {
    public final CashBillActivity activity;

    public CashBillLoadErrorConsumer(CashBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        ToastUtils.showToast("请求失败，请稍后再试");
    }
}
