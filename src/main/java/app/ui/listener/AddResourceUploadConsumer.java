/*
 * Handles the server reply to the first upload in the add-resource flow. The reply is cast to
 * ResultV2 and logged, and the progress dialog closes before any check. On rc 0 with a non-empty
 * id, the id is stored on the activity and the cover source path is uploaded next with type mp4.
 * Otherwise a retry-later toast is shown.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class AddResourceUploadConsumer implements Consumer {
    public final AddResourceActivity activity;
    public final CustomProgressDialog progressDialog;

    public AddResourceUploadConsumer(AddResourceActivity activity, CustomProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 result = (ResultV2) o;
        LogUtils.log("AddResourceActivity", "上传图片的接口返回值：" + result);
        progressDialog.dismiss();
        int rc = result.getRc();
        // The model must be a String, or this cast throws inside the consumer.
        String resourceId = (String) result.getModel();
        if (rc == 0 && !TextUtils.isEmpty(resourceId)) {
            AddResourceActivity.setResourceId(activity, resourceId);
            AddResourceActivity.uploadFromActivity(activity, AddResourceActivity.getCoverSourcePath(activity), "mp4");
        } else {
            ToastUtils.show("上传失败，请稍后再试");
        }

    }
}
