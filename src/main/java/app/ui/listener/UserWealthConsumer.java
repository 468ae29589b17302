/*
 * Handles the user wealth query on the record folder page. An rc of 0 with a model serializes the
 * model with Gson and saves it under "userrich". Any other result shows the rc error toast.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Stores the user's membership state under userrich, which the export checks read.
 */
public class UserWealthConsumer implements Consumer<Object> {
    public final RecordFolderActivity activity;

    public UserWealthConsumer(RecordFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 response = (ResultV2) o;
        int rc = response.getRc();
        if (rc == 0 && response.getModel() != null) {
            String json = new Gson().toJson(response.getModel());
            // Nothing is written when the JSON is empty, so a value stored earlier survives.
            if (!TextUtils.isEmpty(json)) PrefUtils.putString(BaseApplication.appContext, "userrich", json);
        } else {
            ToastUtils.showRcError(activity, rc);
        }
    }
}
