package app.works.callback;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import io.reactivex.functions.Consumer;

/**
 * Error path for the works list request. It prints the stack trace and stops both the refresh and
 * load-more indicators. It shows the no-data view only when the list holds no works, so items
 * loaded earlier stay visible after a failed page.
 */
public class WorkListErrorConsumer implements Consumer {
    public final TtsWorkFragment fragment;

    public WorkListErrorConsumer(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object norList) throws Exception {
        ((Throwable) norList).printStackTrace();

        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        if (TtsWorkFragment.getWorksList(fragment).size() == 0) {
            fragment.llNoData.setVisibility(View.VISIBLE);
            fragment.rlvWorks.setVisibility(View.GONE);
        } else {
            fragment.llNoData.setVisibility(View.GONE);
            fragment.rlvWorks.setVisibility(View.VISIBLE);
        }
    }
}
