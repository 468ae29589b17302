/*
 * Shows the user's bill records in a pull-to-refresh list, loading them page by page from the API.
 * The list, page counter, last-page flag and in-flight request are fields, also exposed through
 * static accessors that take the activity. onCreate sets up the views and requests the first page.
 * loadBills cancels any running request before starting another, and refreshView syncs load-more
 * and the no-data placeholder with the list. onDestroy disposes the pending request so no result
 * is delivered after the screen is gone.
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
import com.yz.studio.mfpyzs.adapter.RechargeBillRecycleViewAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.v2model.CashRecordResponse;

import app.ui.listener.CashBillRefresh;
import app.ui.listener.CashBillLoadMore;
import app.ui.listener.CashBillConsumer;
import app.ui.listener.CashBillLoadErrorConsumer;
import app.net.api.ApiClient;

import io.reactivex.disposables.Disposable;

import app.common.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单界面.
 */
public class CashBillActivity extends BaseActivity {

  public List<CashRecordResponse.ListBean> bills = new ArrayList<>();
  public RechargeBillRecycleViewAdapter adapter;
  /**
   * page starts at 1, and each request asks for pageSize records, 10 by default.
   */
  public int page = 1, pageSize = 10;
  /**
   * Once true with a non-empty list, refreshView turns load-more off.
   */
  public boolean lastPage;
  /**
   * Holds the most recent request's subscription so that it can be cancelled.
   */
  public Disposable disposable;

  public static List getBills(CashBillActivity activity) {
    return activity.bills;
  }

  public static int getPage(CashBillActivity activity) {
    return activity.page;
  }

  /**
   * 页码加一, 返回加一前的页码.
   */
  public static int nextPage(CashBillActivity activity) {
    // Post-increment: with page at 1, this returns 1 and leaves page at 2.
    return activity.page++;
  }

  public static boolean isLastPage(CashBillActivity activity) {
    return activity.lastPage;
  }

  /**
   * 按当前数据刷新列表和无数据提示.
   */
  public static void refreshView(CashBillActivity activity) {
    // Non-empty bills with lastPage set lastPosition to the last index, so 10 bills give 9, and
    // turn load-more off. Otherwise it is turned on.
    if (activity.lastPage && activity.bills != null && activity.bills.size() > 0) {
      activity.adapter.selectedPosition = activity.bills.size() - 1;
      activity.refreshLayout.setEnableLoadMore(false);
    } else {
      activity.refreshLayout.setEnableLoadMore(true);
    }
    // An empty list, whatever lastPage is, leaves load-more on and shows the placeholder instead
    // of the list.
    activity.adapter.notifyDataSetChanged();
    if (activity.bills.size() == 0) {
      activity.llNoData.setVisibility(View.VISIBLE);
      activity.recyclerView.setVisibility(View.GONE);
    } else {
      activity.llNoData.setVisibility(View.GONE);
      activity.recyclerView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Returns the value just stored, so a caller can assign and use it in one expression.
   */
  public static int setPage(CashBillActivity activity, int page) {
    activity.page = page;
    return page;
  }

  public static void loadBillsFor(CashBillActivity activity, int page) {
    activity.loadBills(page);
  }

  public static boolean setLastPage(CashBillActivity activity, boolean lastPage) {
    activity.lastPage = lastPage;
    return lastPage;
  }

  /**
   * 跳转到此Activity.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, CashBillActivity.class);
    context.startActivity(starter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.android.peiyin.mfpyzs.R.layout.activity_cash_bill);
    ButterKnife.bind(this);
    title.setText("账单");
    ((RequestBuilder) ((RequestBuilder) JsonUtils.loadDrawable(R.drawable.bill_no_data, Glide.with(this)))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imgNoData);

    recyclerView.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    adapter = new RechargeBillRecycleViewAdapter(this, bills);
    recyclerView.setAdapter(adapter);
    // bills is still the empty list from its initializer here, so the no-data view shows until the
    // list is refreshed.
    if (bills.size() == 0) {
      llNoData.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    } else {
      llNoData.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    }

    refreshLayout.setFooterHeight(50.0F);
    refreshLayout.setOnRefreshListener(new CashBillRefresh(this));
    refreshLayout.setOnLoadMoreListener(new CashBillLoadMore(this));

    // The first request uses page, which is 1 on a fresh activity.
    loadBills(page);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels a request still in flight so its result is not delivered to a destroyed screen.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  public void onClick() {
    finish();
  }

  /**
   * Each call disposes an earlier request that is still running before replacing disposable.
   */
  public final void loadBills(final int page) {
    // Disposing first stops a slow earlier response, perhaps for another page, from being
    // delivered after this request starts.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    // The page number is passed to the success consumer along with this activity, so the consumer
    // knows which page the result belongs to.
    disposable = ApiClient.getInstance().queryRechargeRecords(page, pageSize)
        .subscribe(new CashBillConsumer(this, page), new CashBillLoadErrorConsumer(this)
        );
  }

  public TextView title;

  public RecyclerView recyclerView;

  public SmartRefreshLayout refreshLayout;

  public ImageView imgNoData;

  public LinearLayout llNoData;
}
