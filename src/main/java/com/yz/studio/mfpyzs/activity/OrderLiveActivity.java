/*
 * Shows a paged, pull-to-refresh list of live work orders and lets the user act on single entries.
 * onCreate binds the views, hands the works list to the RecyclerView adapter, registers refresh
 * and load-more listener objects, and requests page 1 through loadPage. Results and errors go to
 * listener classes built with this activity. refreshWorkList merges a loaded page into works and
 * switches between the list and the empty view. Page number, noMoreData and works are shared state
 * that the static helpers let those classes read and change. Tapping an item opens either the more
 * dialog or the detail screen, and submitOrder sends an update for one work.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.studio.mfpyzs.adapter.LiveWorksRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;
import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog;

import app.common.JsonUtils;
import app.ui.listener.LiveWorksMoreCallback;
import app.ui.listener.OrderLiveCheckListener;
import app.ui.listener.OrderLiveErrorConsumer;
import app.ui.listener.OrderLiveErrorHandler;
import app.ui.listener.OrderLiveRefreshListener;
import app.ui.listener.OrderLiveSuccessConsumer;
import app.ui.listener.OrderLiveWorkListConsumer;
import app.net.api.ApiClient;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OrderLiveActivity extends BaseActivity implements LiveWorksRecycleAdapter.LiveWorksItemClickListener {
    public TextView title;

    public ImageView imgNoData;
    public LinearLayout llNoData;
    public RecyclerView rlvWorks;
    public SmartRefreshLayout refreshLayout;

    /**
     * Backing list for the adapter. It is cleared when page 1 arrives and appended to for later
     * pages.
     */
    public List<QryLiveWorkListResponse.ListBean> works = new ArrayList<>();
    public LiveWorksRecycleAdapter adapter;
    public Disposable disposable;
    /**
     * When true and the list is non-empty, refreshWorkList turns off load-more.
     */
    public boolean noMoreData;
    /**
     * Page number of the current request. A value of 1 means a fresh list and any higher value
     * means append; it is sent to queryLiveWorks together with pageSize.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Holds the updateLiveWork subscription from submitOrder, so onDestroy can dispose it apart
     * from the list load.
     */
    public Disposable searchDisposable;
    /**
     * Name of the most recently tapped in-range item, read back through getSelectedWkname.
     */
    public String selectedWkname;
    public LiveWorksMoreDialog moreDialog;

    // Accessors used by the listener classes.
    public static int getPage(OrderLiveActivity activity) {
        return activity.page;
    }

    public static int nextPage(OrderLiveActivity activity) {
        // Post-increment: returns the old page and then advances it. With page 1 the call returns
        // 1 and leaves page at 2.
        return activity.page++;
    }

    public static int setPage(OrderLiveActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static boolean isNoMoreData(OrderLiveActivity activity) {
        return activity.noMoreData;
    }

    public static boolean setNoMoreData(OrderLiveActivity activity, boolean noMoreData) {
        activity.noMoreData = noMoreData;
        return noMoreData;
    }

    public static List<QryLiveWorkListResponse.ListBean> getWorks(OrderLiveActivity activity) {
        return activity.works;
    }

    public static LiveWorksMoreDialog getMoreDialog(OrderLiveActivity activity) {
        return activity.moreDialog;
    }

    public static String getSelectedWkname(OrderLiveActivity activity) {
        return activity.selectedWkname;
    }

    public static void requestPage(OrderLiveActivity activity, int page) {
        activity.loadPage(page);
    }

    public static void submitOrder(OrderLiveActivity activity, String wkid, String status, String wkname) {
        activity.submitOrder(wkid, status, wkname);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, OrderLiveActivity.class);
        context.startActivity(starter);
    }

    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_live);
        ButterKnife.bind(this);

        title.setText("我的订单");

        ((RequestBuilder) ((RequestBuilder) JsonUtils.loadResource(R.drawable.bill_no_data, Glide.with(this)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imgNoData);

        rlvWorks.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps this exact list instance. refreshWorkList edits it in place, so works
        // must never be reassigned.
        adapter = new LiveWorksRecycleAdapter(this, works);
        rlvWorks.setAdapter(adapter);
        adapter.setListener(this);

        moreDialog = new LiveWorksMoreDialog(this);

        refreshLayout.setFooterHeight(50.0F);
        refreshLayout.setOnRefreshListener(new OrderLiveRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OrderLiveCheckListener(this));

        // Resetting page to 1 before the first load makes refreshWorkList clear works instead of
        // appending.
        page = 1;
        loadPage(page);
    }

    public final void loadPage(int p) {
        // Each call replaces disposable, so onDestroy disposes only the latest list request.
        disposable = ApiClient.getInstance().queryLiveWorks(p, pageSize)
                .subscribe(new OrderLiveWorkListConsumer(this), new OrderLiveErrorHandler(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Active subscriptions are disposed so no result reaches a destroyed screen, and a showing
        // dialog is dismissed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
    }

    // Merges a loaded page into the list and updates the load-more and empty states.
    public static void refreshWorkList(OrderLiveActivity activity, List list) {
        // Page 1 drops old entries. Later pages are appended to the same list instance.
        if (activity.page == 1) {
            activity.works.clear();
        }
        activity.works.addAll(list);
        // Load-more is turned off only when noMoreData is set and something is shown. With
        // noMoreData true and 0 works, load-more stays on; with 12 works, it is turned off.
        if (activity.noMoreData && activity.works != null && activity.works.size() > 0) {
            activity.refreshLayout.setEnableLoadMore(false);
        } else {
            activity.refreshLayout.setEnableLoadMore(true);
        }
        activity.adapter.notifyDataSetChanged();
        // An empty list after merging shows the no-data layout and hides the RecyclerView; any
        // entry reverses that.
        if (activity.works.size() == 0) {
            activity.llNoData.setVisibility(View.VISIBLE);
            activity.rlvWorks.setVisibility(View.GONE);
        } else {
            activity.llNoData.setVisibility(View.GONE);
            activity.rlvWorks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside works are ignored, so a click on a stale position does nothing.
        if (position >= 0 && position < works.size()) {
            selectedWkname = works.get(position).getWkname();
            // The ll_more view opens the dialog with a callback bound to this position. Any other
            // clicked view serializes the item to JSON with Gson and passes it to the detail
            // screen.
            if (view.getId() == R.id.ll_more) {
                moreDialog.setOnClickBottomListener(new LiveWorksMoreCallback(this, position));
                moreDialog.show();
            } else {
                String content = new Gson().toJson(works.get(position));
                LiveWorksDetailActivity.start(this, content);
            }
        }
    }

    public final void submitOrder(String wkid, String status, String wkname) {
        // A null or empty wkid shows a toast and sends no request.
        if (TextUtils.isEmpty(wkid)) {
            ToastUtils.show("暂时无法操作本条数据");
            return;
        }
        searchDisposable = ApiClient.getInstance().updateLiveWork(wkid, status, wkname).subscribe(new OrderLiveSuccessConsumer(this), new OrderLiveErrorConsumer(this));
    }
}
