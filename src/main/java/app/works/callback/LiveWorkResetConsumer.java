/*
 * After an update returns rc 0, resets paging to the first page and reloads it so the list shows
 * the change. Any other rc does nothing.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import io.reactivex.functions.Consumer;

public class LiveWorkResetConsumer implements Consumer {
    public final LiveWorkFragment fragment;

    public LiveWorkResetConsumer(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 result2 = (ResultV2) o;
        if (result2.getRc()==0){
            LiveWorkFragment.setPageIndex(fragment, 1);
            LiveWorkFragment.loadPage(fragment, LiveWorkFragment.getPageIndex(fragment));
        }
    }
}
