/*
 * Success handler for a page of live works. It ends the refresh and load-more animations. On rc 0
 * with a model it records whether this is the last page and appends the items; otherwise it
 * switches between the empty view and the list.
 */
package app.works.callback;

import android.view.View;

import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LiveWorkListConsumer implements Consumer {

    public final LiveWorkFragment fragment;

    public LiveWorkListConsumer(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        // Both indicators are finished whichever gesture started the request, so neither spinner
        // stays visible.
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        int rc = resultV2.getRc();
        QryLiveWorkListResponse data = (QryLiveWorkListResponse) resultV2.getModel();
        if (rc == 0 && data != null) {
            LiveWorkFragment.setLastPage(fragment, data.isLastPage());

            List<QryLiveWorkListResponse.ListBean> worksList = data.getList();
            LiveWorkFragment.addWorks(fragment, worksList);
        } else {
            // On failure the empty placeholder appears only when nothing was loaded before;
            // otherwise earlier pages stay visible.
            if (LiveWorkFragment.getWorks(fragment).size() == 0) {
                fragment.llNoData.setVisibility(View.VISIBLE);
                fragment.rlvWorks.setVisibility(View.GONE);
            } else {
                fragment.llNoData.setVisibility(View.GONE);
                fragment.rlvWorks.setVisibility(View.VISIBLE);
            }
        }
    }
}
