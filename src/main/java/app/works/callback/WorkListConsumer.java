/*
 * Applies a page of works returned by the list request to the fragment. Both the refresh and
 * load-more indicators are stopped first, whichever one started the request. A code of 0 with a
 * model updates the last-page flag and appends the items. Otherwise the no-data view is shown only
 * when no works are loaded yet, and the list stays visible when it already holds items.
 */
package app.works.callback;

import android.view.View;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.WorkListResponse;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import io.reactivex.functions.Consumer;

public class WorkListConsumer implements Consumer {
    public final TtsWorkFragment fragment;

    public WorkListConsumer(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object norList) throws Exception {
        ResultV2 result = (ResultV2) norList;

        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();

        int rc = result.getRc();
        WorkListResponse worksBeans = (WorkListResponse) result.getModel();

        if (rc == 0 && worksBeans != null) {
            TtsWorkFragment.setLastPage(fragment, worksBeans.isLastPage());
            TtsWorkFragment.appendWorks(fragment, worksBeans.getList());
        } else {
            if (TtsWorkFragment.getWorksList(fragment).size() == 0) {
                fragment.llNoData.setVisibility(View.VISIBLE);
                fragment.rlvWorks.setVisibility(View.GONE);
            } else {
                fragment.llNoData.setVisibility(View.GONE);
                fragment.rlvWorks.setVisibility(View.VISIBLE);
            }
        }
    }
}
