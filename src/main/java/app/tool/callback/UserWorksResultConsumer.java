/*
 * Handles a works page response. It stops both refresh indicators, then on success records whether
 * this was the last page and appends the page's items through the fragment.
 */
package app.tool.callback;

import android.view.View;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.WorkListResponse;
import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;
import io.reactivex.functions.Consumer;

public class UserWorksResultConsumer implements Consumer<ResultV2> {

    public final UserWorksFragment fragment;

    public UserWorksResultConsumer(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ResultV2 resultV2) throws Exception {
        this.fragment.refreshLayout.finishRefresh();
        this.fragment.refreshLayout.finishLoadMore();
        int rc = resultV2.getRc();
        WorkListResponse response = (WorkListResponse) resultV2.getModel();
        // Success needs rc 0 and a model. The stored last-page flag is what the load-more listener
        // checks before asking for the next page.
        if (rc == 0 && response != null) {
            UserWorksFragment.setLastPage(this.fragment, response.isLastPage());
            UserWorksFragment.appendWorks(this.fragment, response.getList());
        } else if (UserWorksFragment.getWorksList(this.fragment).size() == 0) {
            this.fragment.llNoData.setVisibility(View.VISIBLE);
            this.fragment.rlvWorks.setVisibility(View.GONE);
        } else {
            this.fragment.llNoData.setVisibility(View.GONE);
            this.fragment.rlvWorks.setVisibility(View.VISIBLE);
        }
    }
}
