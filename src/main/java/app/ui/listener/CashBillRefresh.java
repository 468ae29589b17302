package app.ui.listener;

import com.yz.studio.mfpyzs.activity.CashBillActivity;

import e.h.a.b.a.i_2;
import e.h.a.b.g.d_2;

public class CashBillRefresh implements d_2 {

  public final CashBillActivity activity;

  public CashBillRefresh(CashBillActivity activity) {
    this.activity = activity;
  }

  /**
   * Pull-to-refresh drops every loaded bill and restarts paging at page 1 before reloading.
   */
  @Override public void b(i_2 refreshLayout) {
    CashBillActivity.getBills(activity).clear();
    CashBillActivity.setPage(activity, 1);
    CashBillActivity.loadBillsFor(activity, CashBillActivity.getPage(activity));
  }
}
