/*
 * When the permission-agreement dialog is cancelled, saves isEntry_Pre as true, closes the dialog
 * and asks the activity to show a reminder that points the user to the app's permission settings.
 */
package app.listener;

import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.AgreementPerDialog;

import common.util.PrefUtils;

public class AgreementPerDialogListener implements AgreementPerDialog.OnAgreementClickListener {
    public final BaseActivity activity;
    public final AgreementPerDialog dialog;

    public AgreementPerDialogListener(BaseActivity activity, AgreementPerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onCancel() {
        // The preference is written before anything else, so it is saved even if the steps after
        // it fail.
        PrefUtils.putBoolean(BaseApplication.appContext, "isEntry_Pre", true);
        dialog.dismiss();

        String remind = new StringBuilder()
                .append("获取当前权限是为了\n")
                .append(" 1、保障您的作品数据不会丢失。\n")
                .append(" 2、功能的完整性使用。\n")
                .append("请前往 设置->应用管理->允许权限")
                .toString();
        // Passes the same text and "2" argument that PermissionCallback uses for a phone-state
        // denial that can still be asked again, so both paths show one message.
        activity.intentSet(remind, "2");
    }
}
