/*
 * Handles the account-deletion response on the security screen. It hides the progress dialog; on
 * success it clears the stored user info and opens the main screen, otherwise it shows a failure
 * toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.SecurityActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class SecurityLogoutConsumer implements Consumer<Object> {
    public final SecurityActivity activity;

    public SecurityLogoutConsumer(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 result = (ResultV2) o;
        // The dialog is hidden before the rc check, so it closes on both outcomes.
        activity.hideProgressDialog();
        if (result.getRc() == 0) {
            ToastUtils.show("注销账号成功");
            // User info is cleared before MainActivity starts, so the main screen opens logged
            // out.
            ToastUtils.clearUserInfo();
            MainActivity.start(activity);
        } else {
            ToastUtils.show("注销账号失败");
        }
    }
}
