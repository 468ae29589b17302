/*
 * Handles the server reply carrying the user's balance data on the export screen and caches it as
 * JSON in preferences under the key userrich.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import common.util.PrefUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * RxJava consumer for export user-rich result.
 */
public class ExportResultConsumer implements Consumer {
    public final ExportActivity activity;

    public ExportResultConsumer(ExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        ResultV2 response = (ResultV2) value;
        int rc = response.getRc();

        // A nonzero rc or a missing model shows the message for that rc and leaves the cached
        // value as it was.
        if(rc != 0 || response.getModel() == null) {
            ToastUtils.showRcError(activity, rc);
            return;
        }
        // The model is stored as Gson JSON text, and the isEmpty check skips the write if
        // serialization yields nothing.
        String richResponse = new Gson().toJson(response.getModel());
        if(!TextUtils.isEmpty(richResponse)) {
            PrefUtils.putString(BaseApplication.appContext, "userrich", richResponse);
        }
    }
}
