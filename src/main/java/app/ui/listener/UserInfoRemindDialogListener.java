package app.ui.listener;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

import app.util.ToastUtils;

/**
 * Confirm dismisses the dialog, runs ToastUtils.clearUserInfo, then finishes the screen; cancel only
 * dismisses.
 */
public class UserInfoRemindDialogListener implements RemindDialog.OnRemindClickListener {
    public final UserInfoActivity activity;

    public UserInfoRemindDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        //点击退出登录
        activity.getRemindDialog(activity).dismiss();
        ToastUtils.clearUserInfo();
        activity.finish();
    }

    @Override
    public void onCancel() {
        //取消
        activity.getRemindDialog(activity).dismiss();
    }
}
