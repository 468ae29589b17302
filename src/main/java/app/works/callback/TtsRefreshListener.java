package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import e.h.a.b.a.i_2;
import e.h.a.b.g.d_2;

public class TtsRefreshListener implements d_2 {
    public final TtsWorkFragment fragment;

    public TtsRefreshListener(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 refreshLayout) {
        // Paging resets to 1 before the request, so the first page is loaded again.
        TtsWorkFragment.setPageIndex(fragment, 1);
        TtsWorkFragment.requestWorksPage(fragment, TtsWorkFragment.getPageIndex(fragment));
    }
}
