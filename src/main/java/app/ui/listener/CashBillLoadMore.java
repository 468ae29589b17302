package app.ui.listener;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.CashBillActivity;

import e.h.a.b.a.i_2;
import e.h.a.b.g.b_2;

public class CashBillLoadMore implements b_2 {

  public final CashBillActivity activity;

  public CashBillLoadMore(CashBillActivity activity) {
    this.activity = activity;
  }

  /**
   * The next page loads only when hasMore returns false. CashBillConsumer sets that flag from
   * isLastPage.
   */
  @Override public void a(i_2 refreshLayout) {
    if (!CashBillActivity.hasMore(activity)) {
      CashBillActivity.nextPage(activity);
      CashBillActivity.loadBillsFor(activity, CashBillActivity.getPage(activity));
    } else {
      ToastUtils.showToast("没有更多数据了");
      refreshLayout.a();
    }
  }
}
