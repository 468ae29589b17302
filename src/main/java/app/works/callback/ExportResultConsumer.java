/*
 * Handles the ResultV2 from an RxJava call. A result code of 0 resets the fragment's page index to
 * 1 and requests the works list for that page, so the list reloads from the top. Any other code
 * shows a toast asking the user to try again later.
 */
package app.works.callback;

import app.util.ToastUtils;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import io.reactivex.functions.Consumer;

public class ExportResultConsumer implements Consumer {
    public final TtsWorkFragment fragment;

    public ExportResultConsumer(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object norList) throws Exception {
        ResultV2 result = (ResultV2) norList;
        int rc = result.getRc();
        if (rc == 0) {
            TtsWorkFragment.setPageIndex(fragment, 1);
            TtsWorkFragment.requestWorksPage(fragment, TtsWorkFragment.getPageIndex(fragment));
        } else {
            ToastUtils.showToast("服务器开小差了，请稍后再试");
        }
    }
}
