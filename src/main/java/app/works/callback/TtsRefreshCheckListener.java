/*
 * Load-more listener for the TTS works list. Unless the fragment reports that the last page is
 * loaded, it advances the page index and requests the page read back from it.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class TtsRefreshCheckListener implements OnLoadMoreListener {
    public final TtsWorkFragment fragment;

    public TtsRefreshCheckListener(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!TtsWorkFragment.isLastPage(fragment)) {
            // The index is incremented before it is read, so after page 1 has loaded, the next
            // load-more requests page 2.
            TtsWorkFragment.getAndIncrementPageIndex(fragment);
            TtsWorkFragment.requestWorksPage(fragment, TtsWorkFragment.getPageIndex(fragment));
        } else {
            // Last page already loaded
            refreshLayout.finishLoadMore();
        }
    }
}
