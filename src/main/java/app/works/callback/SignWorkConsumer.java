/*
 * Handles the result of a single-work query. When the result code is 0 and a SignWorkResponse
 * model is present, a work whose type is "1" is opened through openWorkDetailOrEditor, and other
 * types do nothing.
 */
package app.works.callback;

import app.util.ToastUtils;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SignWorkResponse;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import io.reactivex.functions.Consumer;

public class SignWorkConsumer implements Consumer {
    public final TtsWorkFragment fragment;

    public SignWorkConsumer(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object norList) throws Exception {
        ResultV2 result = (ResultV2) norList;
        int rc = result.getRc();
        SignWorkResponse singWork = (SignWorkResponse) result.getModel();
        if (rc == 0 && singWork != null) {
            if ("1".equals(singWork.getWktype())) {
                TtsWorkFragment.openWorkDetailOrEditor(fragment, singWork);
            }
        } else {
            // A non-zero code and a null model both end here with the query-failed toast.
            ToastUtils.showToast("查询失败，请稍后再试");
        }
    }
}
