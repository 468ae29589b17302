/*
 * Receives the live-work query result and hides the progress dialog. It passes the
 * QryLiveWorkResponse model to the activity only when the result code is 0 and a model is present;
 * otherwise it shows a failure toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 查询主播作品回调
 */
public class LiveWorksQueryConsumer  implements Consumer {

    public final LiveWorksDetailActivity activity;

    public LiveWorksQueryConsumer(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer receives Object, so both the result and its model are cast, and any
        // other type throws ClassCastException.
        ResultV2 model = (ResultV2) o;
        activity.hideProgressDialog();
        int rc = model.getRc();
        QryLiveWorkResponse data = (QryLiveWorkResponse) model.getModel();
        if (0 == rc && data != null) {
            LiveWorksDetailActivity.onResponse(activity, data);
        } else {
            ToastUtils.showToast("查询失败，请稍后再试");
        }
    }
}
