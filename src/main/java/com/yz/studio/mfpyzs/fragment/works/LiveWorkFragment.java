/*
 * Lists the user's live works page by page, with pull-to-refresh and load-more, and opens either
 * an action dialog or a detail screen for an item. onStart resets to page 1 and reloads each time
 * the fragment starts, and addWorks merges each result into worksList, clearing it first for page
 * 1. Actions picked in the more dialog arrive through a listener bound to the item position, and
 * sendWorkAction sends the update request. The static helpers let code outside the class read and
 * change the paging state, the list and the dialog.
 */
package com.yz.studio.mfpyzs.fragment.works;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.adapter.LiveWorksRecycleAdapter;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;
import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog;

import app.net.api.ApiClient;
import app.works.callback.LiveRefreshListener;
import app.works.callback.LiveWorkListConsumer;
import app.works.callback.LiveWorkListErrorConsumer;
import app.works.callback.LiveWorkMoreListener;
import app.works.callback.LiveWorkRefreshListener;
import app.works.callback.LiveWorkResetConsumer;
import app.works.callback.PrintErrorConsumer;
import app.util.ToastUtils;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LiveWorkFragment extends Fragment implements LiveWorksRecycleAdapter.LiveWorksItemClickListener {
    public View rootView;
    public ImageView imgNoData;
    public LinearLayout llNoData;
    public RecyclerView rlvWorks;
    public SmartRefreshLayout refreshLayout;
    /**
     * Shared with the adapter by reference; addWorks changes it in place and then notifies the
     * adapter.
     */
    public List<QryLiveWorkListResponse.ListBean> worksList = new ArrayList<>();
    public LiveWorksRecycleAdapter adapter;
    /**
     * One handle for the current page request and one for the latest update request; both are
     * cancelled in onDestroy.
     */
    public Disposable loadDisposable, actionDisposable;
    public LiveWorksMoreDialog moreDialog;
    /**
     * Set to the name of the last clicked item before any dialog opens.
     */
    public String workName;
    public int pageIndex = 1, pageSize = 10;
    public boolean lastPage;

    public static int getPageIndex(LiveWorkFragment fragment) {
        return fragment.pageIndex;
    }

    public static int increasePage(LiveWorkFragment fragment) {
        // Post-increment: with pageIndex 3 it returns 3 and leaves 4.
        return fragment.pageIndex++;
    }

    public static boolean isLastPage(LiveWorkFragment fragment) {
        return fragment.lastPage;
    }

    public static List<QryLiveWorkListResponse.ListBean> getWorks(LiveWorkFragment fragment) {
        return fragment.worksList;
    }

    public static LiveWorksMoreDialog getMoreDialog(LiveWorkFragment fragment) {
        return fragment.moreDialog;
    }

    public static String getTitle(LiveWorkFragment fragment) {
        return fragment.workName;
    }

    public static int setPageIndex(LiveWorkFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    public static void loadPage(LiveWorkFragment fragment, int page) {
        fragment.loadWorks(page);
    }

    public static boolean setLastPage(LiveWorkFragment fragment, boolean lastPage) {
        fragment.lastPage = lastPage;
        return lastPage;
    }

    public static void updateWork(LiveWorkFragment fragment, String wkId, String action, String memo) {
        fragment.sendWorkAction(wkId, action, memo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached and reused; onDestroyView detaches it so it can be attached to a new
        // parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_work, container, false);
        }
        ButterKnife.bind(this, rootView);
        //各种初始化
        Glide.with(this)
                .load(R.drawable.bill_no_data)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imgNoData);
        rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LiveWorksRecycleAdapter(getActivity(), worksList);
        rlvWorks.setAdapter(adapter);
        adapter.setListener(this);
        // One dialog serves all rows; each "more" click gives it a new listener bound to that row.
        moreDialog = new LiveWorksMoreDialog(getActivity());
        refreshLayout.setFooterHeight(50);
        refreshLayout.setOnRefreshListener(new LiveRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LiveWorkRefreshListener(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting to 1 makes addWorks replace the list, so every start rebuilds it from the
        // first page.
        pageIndex = 1;
        loadWorks(pageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (actionDisposable != null && !actionDisposable.isDisposed()) {
            actionDisposable.dispose();
        }
        // Dismissing here keeps a shown dialog from outliving the fragment's window.
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public final void loadWorks(int pageIndex) {
        // Results go to consumers built around this fragment; pageSize is 10.
        loadDisposable = ApiClient.getInstance().queryLiveWorks(pageIndex, pageSize)
                .subscribe(new LiveWorkListConsumer(this), new LiveWorkListErrorConsumer(this));
    }

    public static void addWorks(LiveWorkFragment fragment, List<QryLiveWorkListResponse.ListBean> listBeans) {
        // Page 1 replaces the list; later pages are added after it.
        if (fragment.pageIndex == 1) {
            fragment.worksList.clear();
        }
        fragment.worksList.addAll(listBeans);
        // Load-more turns off only on the last page with at least one item; an empty last page
        // keeps it on.
        if (fragment.lastPage) {
            if (fragment.worksList != null && fragment.worksList.size() > 0) {
                fragment.refreshLayout.setEnableLoadMore(false);
            } else {
                fragment.refreshLayout.setEnableLoadMore(true);
            }

        } else {
            fragment.refreshLayout.setEnableLoadMore(true);
        }
        fragment.adapter.notifyDataSetChanged();
        // Shows the empty placeholder or the list, never both.
        if (fragment.worksList.size() == 0) {
            fragment.llNoData.setVisibility(View.VISIBLE);
            fragment.rlvWorks.setVisibility(View.GONE);
        } else {
            fragment.llNoData.setVisibility(View.GONE);
            fragment.rlvWorks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < worksList.size()) {
            workName = worksList.get(position).getWkname();
            switch (itemView.getId()) {
                case R.id.ll_more:
                    moreDialog.setOnClickBottomListener(new LiveWorkMoreListener(this, position));
                    moreDialog.show();
                    break;
                default:
                    // Any click outside the more button serializes the whole item with Gson and
                    // passes it as a JSON string to the detail screen.
                    String worksJson = new Gson().toJson(worksList.get(position));
                    LiveWorksDetailActivity.start(getActivity(), worksJson);
                    break;


            }
        }

    }


    public final void sendWorkAction(String wkId, String action, String memo) {
        // An empty or null id shows a toast and sends no request.
        if (TextUtils.isEmpty(wkId)) {
            ToastUtils.show("暂时无法操作本条数据");
            return;
        }
        // Replaces actionDisposable, so onDestroy cancels only the most recent update request.
        actionDisposable = ApiClient.getInstance().updateLiveWork(wkId, action, memo)
                .subscribe(new LiveWorkResetConsumer(this), new PrintErrorConsumer(this));
    }

}
