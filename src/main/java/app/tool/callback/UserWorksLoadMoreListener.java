package app.tool.callback;

import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class UserWorksLoadMoreListener implements OnLoadMoreListener {

    public final UserWorksFragment fragment;

    public UserWorksLoadMoreListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances only while isLastPage is false. The result consumer sets that
        // flag from isLastPage, so paging stops after the last page.
        if (!UserWorksFragment.isLastPage(this.fragment)) {
            UserWorksFragment.nextPageIndex(this.fragment);
            UserWorksFragment.loadPage(this.fragment, UserWorksFragment.getPageIndex(this.fragment));
            return;
        }
        refreshLayout.finishLoadMore();
    }
}
