package app.ui.listener;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.SplashActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Stores the full speaker list as JSON under "speakerAllList", which the make screen reads to find
 * the speaker of a work.
 */
public class SplashConfigSuccessCallback implements Consumer {

    public final SplashActivity activity;

    public SplashConfigSuccessCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        QryTtsZhuboResponse model = (QryTtsZhuboResponse) resultV2.getModel();
        // Anything but rc 0 with a model keeps the list stored earlier.
        if (resultV2.getRc() == 0 && model != null && model.getTtsZhuboAllList() != null) {
            String speakerAllList = new Gson().toJson(model.getTtsZhuboAllList());
            PrefUtils.putString(BaseApplication.appContext, "speakerAllList", speakerAllList);
        }
    }
}
