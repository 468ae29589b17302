package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import e.h.a.b.a.i_2;
import e.h.a.b.g.b_2;

/**
 * Pages the live works list forward on a pull gesture until the server reports the last page.
 */
public class LiveWorkRefreshListener implements b_2 {

    public final LiveWorkFragment fragment;

    public LiveWorkRefreshListener(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 refreshLayout) {
        // The page counter is advanced before loadWorks, so the request asks for the next page,
        // e.g. page 1 becomes 2.
        if (!LiveWorkFragment.isLastPage(fragment)){
            LiveWorkFragment.increasePage(fragment);
            LiveWorkFragment.loadWorks(fragment, LiveWorkFragment.getPage(fragment));
        } else {
            refreshLayout.a();
        }
    }
}
