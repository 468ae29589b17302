/*
 * Pull-to-refresh listener for the live works list. Each refresh sets the fragment's page index to
 * 1 and loads the page read back from it, so paging starts over from the first page.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class LiveRefreshListener implements OnRefreshListener {
    public final LiveWorkFragment fragment;


    public LiveRefreshListener(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LiveWorkFragment.setPageIndex(fragment, 1);
        LiveWorkFragment.loadPage(fragment, LiveWorkFragment.getPageIndex(fragment));
    }
}
