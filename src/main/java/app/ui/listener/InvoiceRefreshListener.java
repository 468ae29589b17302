/*
 * On pull-to-refresh, resets the invoice list to its first page and loads it again. All paging
 * state is read from and written to the activity.
 */
package app.ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yz.studio.mfpyzs.activity.InvoiceActivity;

//刷新监听
public class InvoiceRefreshListener implements OnRefreshListener {

    public final InvoiceActivity invoiceActivity;

    public InvoiceRefreshListener(InvoiceActivity activity) {
        this.invoiceActivity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The clear and the page reset come before the load, so page 1 starts from an empty list.
        InvoiceActivity.getDataList(invoiceActivity).clear();
        InvoiceActivity.setPageNum(invoiceActivity, 1);
        // The page number is read back from the activity and is 1 at this point.
        InvoiceActivity.loadPage(invoiceActivity, InvoiceActivity.getPageNum(invoiceActivity));
    }
}
