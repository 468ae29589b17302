/*
 * Confirm handler of the update dialog. onSure starts UpdateActivity from the stored Activity,
 * passing the apk url under "url" and isAuto set to true as intent extras.
 */
package app.main.handlers;

import android.content.Intent;

import android.app.Activity;
import com.yz.studio.mfpyzs.activity.UpdateActivity;
import com.yz.studio.mfpyzs.dialog.NewUpdateDialog;

/**
 * 更新对话框监听器
 */
public class UpdateDialogListener implements NewUpdateDialog.OnUpdateClickListener {
    public final Activity activity;
    public final String apkUrl;
    public final NewUpdateDialog dialog;

    public UpdateDialogListener(Activity activity, String apkUrl, NewUpdateDialog dialog) {
        this.activity = activity;
        this.apkUrl = apkUrl;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(activity, UpdateActivity.class);
        intent.putExtra("url", apkUrl);
        intent.putExtra("isAuto", true);
        activity.startActivity(intent);
    }
}
