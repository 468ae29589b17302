/*
 * Shows the update dialog when the update check offers something. The result must have rc 0 and a
 * non-null UpdateInfoResponse, and uptype, apkurl and despimgurl must all be non-empty; if any is
 * missing, nothing is shown. The values go to showUpdateDialogFor in the order uptype, image url,
 * apk url.
 */
package app.main.handlers;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.UpdateInfoResponse;

import io.reactivex.functions.Consumer;

/**
 * 更新信息处理器
 */
public class UpdateInfoHandler implements Consumer {
    public final MainActivity activity;

    public UpdateInfoHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        int rc = resultV2.getRc();
        UpdateInfoResponse response = (UpdateInfoResponse) resultV2.getModel();
        if (rc == 0 && response != null) {
            String uptype = response.getUptype();
            String apkurl = response.getApkurl();
            String despimgurl = response.getDespimgurl();
            if (!TextUtils.isEmpty(uptype) && !TextUtils.isEmpty(apkurl) && !TextUtils.isEmpty(despimgurl)) {
                // 显示更新对话框
                MainActivity.showUpdateDialogFor(activity, uptype, despimgurl, apkurl);
            }
        }
    }
}
