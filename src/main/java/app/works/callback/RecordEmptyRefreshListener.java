package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import e.h.a.b.a.i_2;
import e.h.a.b.g.b_2;

/**
 * Refresh gestures are accepted and ignored; nothing is reloaded.
 */
public class RecordEmptyRefreshListener implements b_2 {

    public RecordEmptyRefreshListener(RecordWorkFragment fragment) {
    }

    @Override
    public void a(i_2 refreshLayout) {
    }
}
