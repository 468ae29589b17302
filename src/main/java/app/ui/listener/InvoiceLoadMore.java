/*
 * Loads the next invoice page on a load-more gesture, unless the activity reports the last page;
 * in that case it shows a no-more-data toast instead.
 */
package app.ui.listener;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class InvoiceLoadMore implements OnLoadMoreListener {
  public final InvoiceActivity activity;

  public InvoiceLoadMore(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    if (!InvoiceActivity.isLastPage(activity)) {
      // The increment comes before the read, so loadPage gets the new number, e.g. 3 after 2.
      InvoiceActivity.incrementPageNum(activity);
      InvoiceActivity.loadPage(activity, InvoiceActivity.getPageNum(activity));
    } else {
      ToastUtils.showToast("没有更多数据了");
      // No request is made here, so the animation is ended directly.
      refreshLayout.finishLoadMore();
    }
  }
}
