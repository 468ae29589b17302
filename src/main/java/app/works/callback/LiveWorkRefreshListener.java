/*
 * Load-more handler for the live works list. It requests the next page unless the last page was
 * reached, and in that case it only stops the indicator.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class LiveWorkRefreshListener implements OnLoadMoreListener {

    public final LiveWorkFragment fragment;

    public LiveWorkRefreshListener(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!LiveWorkFragment.isLastPage(fragment)){
            // The index is increased before loading so that loadPage gets the new value, for
            // example page 2 after page 1.
            LiveWorkFragment.increasePage(fragment);
            LiveWorkFragment.loadPage(fragment, LiveWorkFragment.getPageIndex(fragment));
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
