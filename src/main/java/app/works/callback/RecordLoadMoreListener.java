/*
 * Pull-to-refresh handler for the record list: each refresh gesture asks the fragment to reload
 * its records.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RecordLoadMoreListener implements OnRefreshListener {

    public final RecordWorkFragment fragment;

    public RecordLoadMoreListener(RecordWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RecordWorkFragment.triggerReloadRecords(fragment);
    }
}
