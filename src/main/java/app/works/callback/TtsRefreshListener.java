/*
 * Pull-to-refresh listener for the TTS works list. Each refresh sets the page index to 1 and
 * requests that page, so paging starts over from the beginning.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TtsRefreshListener implements OnRefreshListener {
    public final TtsWorkFragment fragment;

    public TtsRefreshListener(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TtsWorkFragment.setPageIndex(fragment, 1);
        TtsWorkFragment.requestWorksPage(fragment, TtsWorkFragment.getPageIndex(fragment));
    }
}
