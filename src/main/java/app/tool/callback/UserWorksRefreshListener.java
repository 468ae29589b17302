/*
 * Pull-to-refresh restarts paging: it empties the works list and requests page 1 through the
 * fragment's loadPage.
 */
package app.tool.callback;

import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserWorksRefreshListener implements OnRefreshListener {

    public final UserWorksFragment fragment;

    public UserWorksRefreshListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing before the request lets the result consumer append page 1 to an empty list
        // instead of after stale rows.
        UserWorksFragment.getWorksList(this.fragment).clear();
        UserWorksFragment.setPageIndex(this.fragment, 1);
        UserWorksFragment.loadPage(this.fragment, UserWorksFragment.getPageIndex(this.fragment));
    }
}
