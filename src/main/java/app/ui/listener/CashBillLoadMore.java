/*
 * Pages through the cash bill list. On a load-more gesture it advances the activity's page counter
 * and requests that page. Once the last page has been seen, it shows a no-more-data toast and ends
 * the load animation itself.
 */
package app.ui.listener;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.CashBillActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class CashBillLoadMore implements OnLoadMoreListener {

  public final CashBillActivity activity;

  public CashBillLoadMore(CashBillActivity activity) {
    this.activity = activity;
  }

  /**
   * The next page loads only when isLastPage returns false. CashBillConsumer sets that flag from
   * isLastPage.
   */
  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    if (!CashBillActivity.isLastPage(activity)) {
      // The counter is advanced before it is read back, so loadBillsFor gets the new page, e.g. 1
      // becomes 2.
      CashBillActivity.nextPage(activity);
      CashBillActivity.loadBillsFor(activity, CashBillActivity.getPage(activity));
    } else {
      ToastUtils.showToast("没有更多数据了");
      // No request is made on this branch, so the animation has to be ended here.
      refreshLayout.finishLoadMore();
    }
  }
}
