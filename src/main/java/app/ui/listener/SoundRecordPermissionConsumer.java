/*
 * Logs the name of each permission result that RxPermissions delivers for the recording screen.
 * Whether the permission was granted is not checked, and the activity argument is not kept.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import com.tbruyelle.rxpermissions2.Permission;

import app.util.LogUtils;
import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class SoundRecordPermissionConsumer implements Consumer<Permission> {

    public SoundRecordPermissionConsumer(SoundRecordActivity activity) {
    }


    @Override
    public void accept(Permission aPermission) throws Exception {
        LogUtils.log("SoundRecordActivity", JsonUtils.newBuilder("权限名称：").append(aPermission.name).toString());
    }
}
