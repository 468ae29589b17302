package app.ui.listener;

import com.tbruyelle.rxpermissions2.Permission;
import com.yz.studio.mfpyzs.activity.AddResourceActivity;

import app.util.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Result of the camera permission request on the add-resource page; it is only logged.
 */
public class RxPermissionCallback implements Consumer<Permission> {

    public RxPermissionCallback(AddResourceActivity activity) {
    }

    @Override
    public void accept(Permission permission) throws Exception {
        LogUtils.log("AddResourceActivity", "权限名称：" + permission.name + "，是否允许：" + permission.granted);
    }
}
