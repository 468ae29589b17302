/*
 * Error handler for the live work list request. It prints the stack trace and stops both refresh
 * indicators. It shows the empty placeholder only if no works are loaded; otherwise the loaded
 * items stay visible.
 */
package app.works.callback;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import io.reactivex.functions.Consumer;

public class LiveWorkListErrorConsumer implements Consumer {

    public final LiveWorkFragment fragment;

    public LiveWorkListErrorConsumer(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        // This applies the same visibility rule as the failure branch of the success handler.
        if (LiveWorkFragment.getWorks(fragment).size() == 0) {
            fragment.llNoData.setVisibility(View.VISIBLE);
            fragment.rlvWorks.setVisibility(View.GONE);
        } else {
            fragment.llNoData.setVisibility(View.GONE);
            fragment.rlvWorks.setVisibility(View.VISIBLE);
        }
    }
}
