package app.listener;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.event.GoMainActivityEvent;
import com.yz.studio.mfpyzs.bean.event.ToWorksBean;

import app.util.LogUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles each RxPermissions result for the activity. Only READ_PHONE_STATE is examined. If
 * granted, it posts a sticky getDid request. If denied but still askable, it asks the activity to
 * show the settings reminder. If denied with no further asking, it posts a sticky getAndroidId
 * request. Every result, for any permission, ends by posting GoMainActivityEvent.
 */
public class PermissionCallback implements Consumer<Permission> {
    public final BaseActivity activity;

    public PermissionCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        LogUtils.debug("BaseActivity", new StringBuilder().append("权限名称：").append(permission.name).toString());
        // Any other permission skips straight to the final event, so each emitted result posts
        // GoMainActivityEvent once, even when several permissions were requested together.
        if (Manifest.permission.READ_PHONE_STATE.equals(permission.name)) {
            if (permission.granted) {
                // 用户已经同意该权限
                ToWorksBean toWorksBean = new ToWorksBean("getDid");
                EventBus.getDefault().postSticky(toWorksBean);
            } else if (permission.shouldShowRequestPermissionRationale) {
                // 用户拒绝了该权限，没有选中『不再询问』
                String remind = new StringBuilder()
                        .append("获取当前权限是为了\n")
                        .append(" 1、保障您的作品数据不会丢失。\n")
                        .append(" 2、功能的完整性使用。\n")
                        .append("请前往 设置->应用管理->允许权限")
                        .toString();
                // Mode "2" with this text matches the cancel path in AgreementPerDialogListener.
                activity.intentSet(remind, "2");
            } else {
                // 用户拒绝了该权限，并且选中『不再询问』
                ToWorksBean toWorksBean = new ToWorksBean("getAndroidId");
                EventBus.getDefault().postSticky(toWorksBean);
            }
        }

        // Posted outside the permission check, so navigation to the main screen proceeds whatever
        // the outcome.
        EventBus.getDefault().post(new GoMainActivityEvent());
    }
}
