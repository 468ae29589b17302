/*
 * Handles the template list response. It closes the loading dialog first. When rc is "0" and the
 * model list is non-empty, it replaces the activity's list contents and refreshes the adapter.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.TemplateListActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryModelListResponse;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TemplateListConsumer implements Consumer {
    public final TemplateListActivity activity;

    public TemplateListConsumer(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryModelListResponse response = (QryModelListResponse) o;
        TemplateListActivity.getProgressDialog5(activity).dismiss();
        String ret = response.getRc();
        List<QryModelListResponse.ModelBean> data = response.getModel();
        if ("0".equals(ret) && data != null && data.size() > 0) {
            TemplateListActivity.getModelList(activity).clear();
            TemplateListActivity.getModelList(activity).addAll(data);
            TemplateListActivity.getMusicAdapter(activity).notifyDataSetChanged();
        } else {
            // Every other case shows an error by numeric code. An rc of "0" with an empty list
            // arrives here as code 0, and a null or non-numeric rc makes parseInt throw
            // NumberFormatException.
            ToastUtils.showErrorCode(activity, Integer.parseInt(ret));
        }

    }
}
