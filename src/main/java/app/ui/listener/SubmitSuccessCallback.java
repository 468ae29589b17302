package app.ui.listener;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.activity.PayLiveActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.CrtLiveWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;
import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Result of creating the live dubbing order: the contact phone is remembered for the next order
 * and the pay page opens for the new work.
 */
public class SubmitSuccessCallback implements Consumer<ResultV2<CrtLiveWorkResponse>> {

    public final AddResourceActivity activity;
    public final String workName;

    public SubmitSuccessCallback(AddResourceActivity activity, String workName) {
        this.activity = activity;
        this.workName = workName;
    }

    @Override
    public void accept(ResultV2<CrtLiveWorkResponse> result) throws Exception {
        activity.hideProgressDialog();
        CrtLiveWorkResponse model = result.getModel();
        if (result.getRc() == 0 && model != null) {
            PrefUtils.putString(BaseApplication.appContext, "zrPhone", activity.phone);
            // A video adds the same 100 that the order detail page adds.
            int videoMoney = activity.hasVideo ? 100 : 0;
            PayLiveActivity.start(activity, model.getWkid(), activity.textLength, activity.textPrice, videoMoney,
                    workName, activity.speakerDetail, activity.liveText);
            activity.finish();
        } else {
            ToastUtils.showRcError(activity, result.getRc());
        }
    }
}
