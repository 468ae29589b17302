package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import e.h.a.b.a.i_2;
import e.h.a.b.g.d_2;

/**
 * A load-more gesture reloads records through the fragment; the refresh layout argument is unused.
 */
public class RecordLoadMoreListener implements d_2 {

    public final RecordWorkFragment fragment;

    public RecordLoadMoreListener(RecordWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 refreshLayout) {
        RecordWorkFragment.triggerReloadRecords(fragment);
    }
}
