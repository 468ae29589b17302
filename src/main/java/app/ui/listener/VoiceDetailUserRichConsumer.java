/*
 * Success callback for the user-info request on the voice-detail screen. On rc 0 with a model, it
 * serializes the model to JSON with Gson and saves it in preferences under "userrich". Otherwise
 * it shows the rc error.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

public class VoiceDetailUserRichConsumer implements Consumer<Object> {
    public final VoiceDetailActivity activity;

    public VoiceDetailUserRichConsumer(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 response = (ResultV2) o;
        int rc = response.getRc();
        // Both rc 0 and a non-null model are required. Example: rc 0 with a null model goes to the
        // else branch and reports rc 0.
        if (rc == 0 && response.getModel() != null) {
            Object model = response.getModel();
            String java = new Gson().toJson(model);
            // The JSON string is saved only when non-empty, so an earlier stored value is not
            // replaced by empty output.
            if (!TextUtils.isEmpty(java))  PrefUtils.putString(BaseApplication.appContext,"userrich",java);
        } else {
            ToastUtils.showRcError(activity, rc);
        }
    }
}
