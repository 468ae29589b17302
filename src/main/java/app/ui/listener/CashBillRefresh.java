/*
 * On pull-to-refresh it empties the bill list, resets the page counter to 1 and requests page 1
 * again.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.CashBillActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CashBillRefresh implements OnRefreshListener {

  public final CashBillActivity activity;

  public CashBillRefresh(CashBillActivity activity) {
    this.activity = activity;
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    // Clearing first keeps stale rows from surviving when the reload brings back an empty page.
    CashBillActivity.getBills(activity).clear();
    CashBillActivity.setPage(activity, 1);
    CashBillActivity.loadBillsFor(activity, CashBillActivity.getPage(activity));
  }
}
