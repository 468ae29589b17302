package app.works.callback;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import g.a.d.b_2;

/**
 * Error path for the live works request. Works that are already loaded stay visible, and the empty
 * view shows only when none were loaded.
 */
public class LiveWorkListErrorConsumer implements b_2 {

    public final LiveWorkFragment fragment;

    public LiveWorkListErrorConsumer(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        fragment.refreshLayout.c();
        fragment.refreshLayout.a();
        if (LiveWorkFragment.getWorks(fragment).size() == 0) {
            fragment.llNoData.setVisibility(View.VISIBLE);
            fragment.rlvWorks.setVisibility(View.GONE);
        } else {
            fragment.llNoData.setVisibility(View.GONE);
            fragment.rlvWorks.setVisibility(View.VISIBLE);
        }
    }
}
