package app.tool.callback;

import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;

public class UserWorksLoadMoreListener implements e.h.a.b.g.b_2 {

    public final UserWorksFragment fragment;

    public UserWorksLoadMoreListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.h.a.b.a.i_2 refreshLayout) {
        // The page advances only while getIsLoadingMore is false. The result consumer sets that
        // flag from isLastPage, so paging stops after the last page.
        if (!UserWorksFragment.getIsLoadingMore(this.fragment)) {
            UserWorksFragment.nextPageIndex(this.fragment);
            UserWorksFragment.loadPage(this.fragment, UserWorksFragment.getPageIndex(this.fragment));
            return;
        }
        refreshLayout.a();
    }
}
