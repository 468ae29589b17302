/*
 * Shows the user's cash records as a paged list with pull-to-refresh and load-more, and lets the
 * user tick records whose kpzt is "0". The number and sum of ticked records are shown, and an
 * InvoiceDialog opens for them. fetchInvoices requests one page, and the static helpers read and
 * change pageNum, lastPage and dataList. refreshListState redraws the list, the load-more footer
 * and the empty view, then recomputes the totals. The adapter calls onLoadAll, which also
 * recomputes the totals. Every subscription goes into compositeDisposable and is disposed in
 * onDestroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.studio.mfpyzs.adapter.InvoiceRecycleViewAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.CashRecordResponse2;
import com.yz.studio.mfpyzs.bean.Model4Invoice;
import com.yz.studio.mfpyzs.dialog.InvoiceDialog;

import app.ui.listener.InvoiceRefreshListener;
import app.ui.listener.InvoiceLoadMore;
import app.ui.listener.InvoiceListConsumer;
import app.ui.listener.InvoiceErrorConsumer;
import app.ui.listener.InvoiceSubmitSuccessCallback;
import app.ui.listener.InvoiceSubmitErrorCallback;
import app.ui.listener.InvoiceDialogClickListener;
import app.net.api.ApiClient;
import app.util.ToastUtils;
import app.common.JsonUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements InvoiceLoadAllListener so the adapter can ask for the totals to be recomputed.
 */
public class InvoiceActivity extends BaseActivity implements InvoiceRecycleViewAdapter.InvoiceLoadAllListener {
   public InvoiceRecycleViewAdapter adapter;
   /**
    * Flipped on each tap of the select-all control; updateCheckState sets the icon from the counts
    * instead of from this flag.
    */
   public boolean allChecked = false;
   /**
    * The record list, handed to the adapter in onCreate and reached by other classes through
    * getDataList.
    */
   public List<CashRecordResponse2.ModelBean.ListBean> dataList = new ArrayList();
   public Disposable disposable;
   private final CompositeDisposable compositeDisposable = new CompositeDisposable();
   public ImageView imgNoData;
   public ImageView img_check_all;
   public InvoiceDialog invoiceDialog;
   public LinearLayout llNoData;
   public boolean lastPage;
   /**
    * Pages start at 1, and each request asks for pageSize (10) records.
    */
   public int pageNum = 1;
   public int pageSize = 10;
   public RecyclerView recyclerView;
   public SmartRefreshLayout refreshLayout;
   public TextView title;
   public TextView tvRightBtn;
   public TextView tv_check_money;
   public TextView tv_check_num;

   public static List getDataList(InvoiceActivity activity) {
      return activity.dataList;
   }

   public static int getPageNum(InvoiceActivity activity) {
      return activity.pageNum;
   }

   /**
    * Post-increment: with pageNum 1 this returns 1 and leaves the field at 2.
    */
   public static int incrementPageNum(InvoiceActivity activity) {
      return activity.pageNum++;
   }

   public static boolean isLastPage(InvoiceActivity activity) {
      return activity.lastPage;
   }

   /**
    * On the last page with a non-empty list, the adapter's selectedPosition becomes the last index
    * and load-more is turned off. Example: 25 records give selectedPosition 24. In every other
    * case load-more is turned back on. The visibility values are View.VISIBLE (0) and View.GONE
    * (8).
    */
   public static void refreshListState(InvoiceActivity activity) {
      if (activity.lastPage && activity.dataList != null && activity.dataList.size() > 0) {
         activity.adapter.selectedPosition = activity.dataList.size() - 1;
         activity.refreshLayout.setEnableLoadMore(false);
      } else {
         activity.refreshLayout.setEnableLoadMore(true);
      }

      activity.adapter.notifyDataSetChanged();
      if (activity.dataList.size() == 0) {
         activity.llNoData.setVisibility(0);
         activity.recyclerView.setVisibility(8);
      } else {
         activity.llNoData.setVisibility(8);
         activity.recyclerView.setVisibility(0);
      }

      activity.updateCheckState();
   }

   public static InvoiceDialog getInvoiceDialog(InvoiceActivity activity) {
      return activity.invoiceDialog;
   }

   public static void start(Context context) {
      context.startActivity(new Intent(context, InvoiceActivity.class));
   }

   /**
    * Makes two passes over dataList. The first sums rmb and counts records that are open ("0") and
    * ticked. The second counts all open records. kpzt must not be null, and rmb must be numeric,
    * or the parse throws.
    */
   public final void updateCheckState() {
      int i = 0;
      BigDecimal money = BigDecimal.ZERO;
      int checkedCount = 0;
      for (int index = 0; index < this.dataList.size(); ++index) {
         if (this.dataList.get(index).getKpzt().equals("0") && this.dataList.get(index).isCheck()) {
            // Summing in BigDecimal keeps decimal results exact. Example: ticked rmb values "0.1"
            // and "0.2" give 0.3, where plain doubles would give 0.30000000000000004.
            money = money.add(BigDecimal.valueOf(Double.parseDouble(this.dataList.get(index).getRmb())));
            ++checkedCount;
         }
      }

      // count of orders that still can be invoiced
      int openCount = 0;
      for (; i < this.dataList.size(); ++i) {
         if (this.dataList.get(i).getKpzt().equals("0")) {
            ++openCount;
         }
      }

      // The check icon is shown only when at least one record is ticked and every open record is
      // ticked. Example: 3 open and 3 ticked shows it; 0 open shows the empty icon.
      if (checkedCount != 0 && checkedCount == openCount) {
         ((RequestBuilder) ((RequestBuilder) JsonUtils.loadDrawable(R.drawable.icon_invoice_check, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(this.img_check_all);
      } else {
         ((RequestBuilder) ((RequestBuilder) JsonUtils.loadDrawable(R.drawable.icon_invoice_not_check, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(this.img_check_all);
      }

      TextView numView = this.tv_check_num;
      StringBuilder builder = new StringBuilder();
      builder.append("已选择");
      builder.append(checkedCount);
      builder.append("笔，共");
      numView.setText(builder.toString());
      TextView moneyView = this.tv_check_money;
      builder = new StringBuilder();
      builder.append("￥");
      // doubleValue prints a whole sum as "30.0", so the text reads ￥30.0.
      builder.append(money.doubleValue());
      moneyView.setText(builder.toString());
   }

   /**
    * Nested checks: layout_check_all toggles the selection, ll_back finishes, tv_apply_invoice
    * opens the dialog, and any other id does nothing.
    */
   public void onClick(View view) {
      int id = view.getId();
      if (id != R.id.layout_check_all) {
         if (id != R.id.ll_back) {
            if (id == R.id.tv_apply_invoice) {
               List<Model4Invoice> invoiceList = new ArrayList<>();

               for (int i = 0; i < this.dataList.size(); ++i) {
                  // "0".equals is used here, so a record with a null kpzt is skipped instead of
                  // throwing.
                  if ("0".equals(this.dataList.get(i).getKpzt()) && this.dataList.get(i).isCheck()) {
                     invoiceList.add(new Model4Invoice(this.dataList.get(i).getCrgid(), this.dataList.get(i).getRmb()));
                  }
               }

               // With nothing ticked, a toast is shown and no dialog opens.
               if (invoiceList.size() == 0) {
                  ToastUtils.showToast("请选择您要开发票的订单");
                  return;
               }

               // A new dialog is built for each apply and kept in the field, so getInvoiceDialog
               // returns the latest one.
               this.invoiceDialog = new InvoiceDialog(this);
               this.invoiceDialog.setDismissable(true);
               this.invoiceDialog.setInvoiceList(invoiceList);
               this.invoiceDialog.setOnClickBottomListener(new InvoiceDialogClickListener(this));
               this.invoiceDialog.show();
            }
         } else {
            this.finish();
         }
      } else {
         // XOR with true flips the flag.
         this.allChecked ^= true;

         for (int i = 0; i < this.dataList.size(); ++i) {
            // Only open records follow the flag; records with another kpzt keep their check state.
            if ("0".equals(this.dataList.get(i).getKpzt())) {
               this.dataList.get(i).setCheck(this.allChecked);
            }
         }

         this.adapter.notifyDataSetChanged();
         if (this.allChecked) {
            ((RequestBuilder) ((RequestBuilder) JsonUtils.loadDrawable(R.drawable.icon_invoice_check, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(this.img_check_all);
         } else {
            ((RequestBuilder) ((RequestBuilder) JsonUtils.loadDrawable(R.drawable.icon_invoice_not_check, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(this.img_check_all);
         }

         // The count and sum are computed as in updateCheckState, but here the icon follows
         // allChecked rather than the counts.
         BigDecimal money = BigDecimal.ZERO;
         int checkedCount = 0;
         for (int i = 0; i < this.dataList.size(); ++i) {
            if (this.dataList.get(i).getKpzt().equals("0") && this.dataList.get(i).isCheck()) {
               money = money.add(BigDecimal.valueOf(Double.parseDouble(this.dataList.get(i).getRmb())));
               ++checkedCount;
            }
         }

         TextView numView = this.tv_check_num;
         StringBuilder builder = new StringBuilder();
         builder.append("已选择");
         builder.append(checkedCount);
         builder.append("笔，共");
         numView.setText(builder.toString());
         TextView moneyView = this.tv_check_money;
         builder = new StringBuilder();
         builder.append("￥");
         builder.append(money.doubleValue());
         moneyView.setText(builder.toString());
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_invoice_avtivity);
      ButterKnife.bind(this);
      this.title.setText("开发票");
      // 4 is View.INVISIBLE, so the right button keeps its space but is hidden.
      this.tvRightBtn.setVisibility(4);
      ((RequestBuilder) ((RequestBuilder) JsonUtils.loadDrawable(R.drawable.bill_no_data, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(this.imgNoData);
      // 1 is RecyclerView.VERTICAL, and the list is not reversed.
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      this.adapter = new InvoiceRecycleViewAdapter(this, this.dataList);
      InvoiceRecycleViewAdapter invoiceAdapter = this.adapter;
      // The adapter gets its load-all callback before it is attached.
      invoiceAdapter.loadAllListener = this;
      this.recyclerView.setAdapter(invoiceAdapter);
      // dataList is still empty at this point, so the no-data view shows until the first page
      // arrives.
      if (this.dataList.size() == 0) {
         this.llNoData.setVisibility(0);
         this.recyclerView.setVisibility(8);
      } else {
         this.llNoData.setVisibility(8);
         this.recyclerView.setVisibility(0);
      }

      this.refreshLayout.setFooterHeight(50.0F);
      this.refreshLayout.setOnRefreshListener(new InvoiceRefreshListener(this));
      this.refreshLayout.setOnLoadMoreListener(new InvoiceLoadMore(this));
      // Requests the first page with the starting pageNum of 1.
      this.fetchInvoices(this.pageNum);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Everything ever stored in disposable was also added to compositeDisposable, so the check
      // below normally finds it already disposed.
      this.compositeDisposable.dispose();
      Disposable disposable = this.disposable;
      if (disposable != null && !disposable.isDisposed()) {
         this.disposable.dispose();
      }

   }

   /**
    * Returns the value it stored.
    */
   public static int setPageNum(InvoiceActivity activity, int page) {
      activity.pageNum = page;
      return page;
   }

   public static void loadPage(InvoiceActivity activity, int page) {
      activity.fetchInvoices(page);
   }

   @Override
   public void onLoadAll() {
      this.updateCheckState();
   }

   /**
    * Returns the value it stored.
    */
   public static boolean setLastPage(InvoiceActivity activity, boolean lastPage) {
      activity.lastPage = lastPage;
      return lastPage;
   }

   /**
    * Forwards the eleven strings and the list to submitInvoice in the same order.
    */
   public static void applyInvoice(InvoiceActivity activity, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, List list) {
      activity.submitInvoice(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, list);
   }

   /**
    * The page number goes to InvoiceListConsumer along with the request, so the consumer knows
    * which page each result belongs to. The size (10) and "1" are sent with every request.
    */
   public final void fetchInvoices(int page) {
      this.disposable = ApiClient.getInstance().queryInvoiceRecords(page, this.pageSize, "1").subscribe(new InvoiceListConsumer(this, page), new InvoiceErrorConsumer(this));
      this.compositeDisposable.add(this.disposable);
   }

   /**
    * disposable is overwritten, but the earlier subscription stays in compositeDisposable; success
    * and failure each have their own callback.
    */
   public final void submitInvoice(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, List<Model4Invoice> list) {
      this.disposable = ApiClient.getInstance().applyInvoice(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, list).subscribe(new InvoiceSubmitSuccessCallback(this), new InvoiceSubmitErrorCallback(this));
      this.compositeDisposable.add(this.disposable);
   }
}
