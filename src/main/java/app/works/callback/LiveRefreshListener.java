package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import e.h.a.b.a.i_2;
import e.h.a.b.g.d_2;

public class LiveRefreshListener implements d_2 {
    public final LiveWorkFragment fragment;


    public LiveRefreshListener(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 refreshLayout) {
        // Paging resets to 1 before loading, so the first page is fetched again.
        LiveWorkFragment.setPageIndex(fragment, 1);
        LiveWorkFragment.loadPage(fragment, LiveWorkFragment.getPageIndex(fragment));
    }
}
