package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import e.h.a.b.a.i_2;
import e.h.a.b.g.b_2;

public class TtsRefreshCheckListener implements b_2 {
    public final TtsWorkFragment fragment;

    public TtsRefreshCheckListener(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 refreshLayout) {
        // This flag holds isLastPage as set by WorkListConsumer, so true means there is no further
        // page to request.
        if (!TtsWorkFragment.isLoadingMore(fragment)) {
            // The index is incremented before the request so that the next page is fetched.
            TtsWorkFragment.getAndIncrementPageIndex(fragment);
            TtsWorkFragment.requestWorksPage(fragment, TtsWorkFragment.getPageIndex(fragment));
        } else {
            // Last page already loaded
            refreshLayout.a();
        }
    }
}
