package app.tool.callback;

import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;

public class UserWorksRefreshListener implements e.h.a.b.g.d_2 {

    public final UserWorksFragment fragment;

    public UserWorksRefreshListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(e.h.a.b.a.i_2 refreshLayout) {
        // Refreshing drops all loaded works and restarts at page 1, so page numbering starts from
        // 1.
        UserWorksFragment.getWorksList(this.fragment).clear();
        UserWorksFragment.setPageIndex(this.fragment, 1);
        UserWorksFragment.loadPage(this.fragment, UserWorksFragment.getPageIndex(this.fragment));
    }
}
