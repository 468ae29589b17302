/*
 * Handles one page of cash bill records from an RxJava stream. It first stops both the refresh and
 * load-more animations. On success it stores the last-page flag, merges the rows into the
 * activity's bill list and redraws it. On failure it shows the error code.
 */
package app.ui.listener;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.CashBillActivity;
import com.yz.studio.mfpyzs.bean.v2model.CashRecordResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public class CashBillConsumer implements Consumer {

  public final CashBillActivity activity;
  public final int pageType;

  public CashBillConsumer(CashBillActivity activity, int pageType) {
    this.activity = activity;
    this.pageType = pageType;
  }

  @Override public void accept(Object o) throws Exception {
    ResultV2<CashRecordResponse> result = (ResultV2) o;
    activity.refreshLayout.finishRefresh();
    activity.refreshLayout.finishLoadMore();
    int rc = result.getRc();
    CashRecordResponse response = result.getModel();
    // Success needs both rc 0 and a model. An empty page still updates the last-page flag but
    // leaves the list and view as they were.
    if (rc == 0 && response != null) {
      CashBillActivity.setLastPage(activity, response.isLastPage());
      if (response.getList().size() > 0) {
        // With pageType 1 the old rows are cleared first, so the list is replaced. Any other value
        // appends, so page 2's rows are added after page 1's.
        if (pageType == 1) {
          CashBillActivity.getBills(activity).clear();
        }
        CashBillActivity.getBills(activity).addAll(response.getList());
        CashBillActivity.refreshView(activity);
      }
    } else {
      ToastUtils.showErrorCode(activity, rc);
    }
  }
}
