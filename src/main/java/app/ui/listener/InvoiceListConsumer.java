/*
 * Merges one page of invoice records into InvoiceActivity's list. Success needs rc to equal the
 * string "0". A non-empty page then sets the last-page flag and either replaces (pageType 1) or
 * extends the list before refreshing the list state.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;
import com.yz.studio.mfpyzs.bean.CashRecordResponse2;

import io.reactivex.functions.Consumer;

public class InvoiceListConsumer implements Consumer {
  public final InvoiceActivity activity;
  public final int pageType;

  public InvoiceListConsumer(InvoiceActivity activity, int pageType) {
    this.activity = activity;
    this.pageType = pageType;
  }

  @Override public void accept(Object o) throws Exception {
    CashRecordResponse2 response = (CashRecordResponse2) o;
    if (!TextUtils.isEmpty("" + response.getRc())
        && (response.getRc().equals("0"))) {
      response.getModel();
      // An empty page changes nothing, not even the last-page flag.
      if (response.getModel().getList().size() > 0) {
        InvoiceActivity.setLastPage(activity, response.getModel().isLastPage());
        if (pageType == 1) {
          InvoiceActivity.getDataList(activity).clear();
        }
        InvoiceActivity.getDataList(activity).addAll(response.getModel().getList());
        InvoiceActivity.refreshListState(activity);
      }
    }
    // These run after the data work and also when rc is not "0", so both animations end on every
    // response this consumer sees.
    activity.refreshLayout.finishRefresh();
    activity.refreshLayout.finishLoadMore();
  }
}
