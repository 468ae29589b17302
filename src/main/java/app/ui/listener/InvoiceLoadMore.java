package app.ui.listener;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;

import e.h.a.b.a.i_2;
import e.h.a.b.g.b_2;

public class InvoiceLoadMore implements b_2 {
  public final InvoiceActivity activity;

  public InvoiceLoadMore(InvoiceActivity activity) {
    this.activity = activity;
  }

  /**
   * The page number advances only while more pages remain, and then that page is loaded. On the
   * last page only the no-more-data toast is shown.
   */
  @Override public void a(i_2 refreshLayout) {
    if (!InvoiceActivity.isLastPage(activity)) {
      InvoiceActivity.incrementPageNum(activity);
      InvoiceActivity.loadPage(activity, InvoiceActivity.getPageNum(activity));
    } else {
      ToastUtils.showToast("没有更多数据了");
      refreshLayout.a();
    }
  }
}
