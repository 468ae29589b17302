package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import e.i.a.a_2;

import app.util.LogUtils;
import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class SoundRecordPermissionConsumer implements Consumer<a_2> {

    public SoundRecordPermissionConsumer(SoundRecordActivity activity) {
    }


    @Override
    public void accept(a_2 aPermission) throws Exception {
        // Only logs field a of each permission result; the activity argument is not kept and
        // nothing else happens.
        LogUtils.log("SoundRecordActivity", JsonUtils.builder("权限名称：").append(aPermission.a).toString());
    }
}
