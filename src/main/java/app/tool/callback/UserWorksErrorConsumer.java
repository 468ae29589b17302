/*
 * Runs when a works request fails: prints the error and stops both the refresh and load-more
 * indicators. It then shows the no-data view only if no works are loaded, and otherwise keeps the
 * existing list visible.
 */
package app.tool.callback;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;
import io.reactivex.functions.Consumer;

public class UserWorksErrorConsumer implements Consumer<Throwable> {

    public final UserWorksFragment fragment;

    public UserWorksErrorConsumer(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Both finish calls run because this consumer cannot tell whether a refresh or a load-more
        // started the request.
        this.fragment.refreshLayout.finishRefresh();
        this.fragment.refreshLayout.finishLoadMore();
        if (UserWorksFragment.getWorksList(this.fragment).size() == 0) {
            this.fragment.llNoData.setVisibility(View.VISIBLE);
            this.fragment.rlvWorks.setVisibility(View.GONE);
            return;
        }
        this.fragment.llNoData.setVisibility(View.GONE);
        this.fragment.rlvWorks.setVisibility(View.VISIBLE);
    }
}
