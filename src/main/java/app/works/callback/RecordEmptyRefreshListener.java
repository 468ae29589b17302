/*
 * Load-more listener whose handler is empty, so a load-more gesture on the record list loads
 * nothing.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class RecordEmptyRefreshListener implements OnLoadMoreListener {

    public RecordEmptyRefreshListener(RecordWorkFragment fragment) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
