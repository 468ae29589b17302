/*
 * Processes the synthesis reply and branches on its rc. Success sets the segment count, starts
 * emotion processing and downloads then plays the audio; 1701 offers a character-count purchase;
 * anything else shows a retry toast. Each branch reports its outcome.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SyncTtsResponse;

import common.util.PrefUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class MakeTtsResultConsumer implements Consumer {
    public final MakeTtsActivity activity;

    public MakeTtsResultConsumer(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        ResultV2 response = (ResultV2) value;
        int code = response.getRc();
        SyncTtsResponse model = (SyncTtsResponse) response.getModel();
        // Success needs both rc 0 and a non-null model; rc 0 with no model falls through to the
        // generic failure branch.
        if(code == 0 && model != null) {
            MakeTtsActivity.setSegmentCount(activity, model.getTtstime());
            MakeTtsActivity.invokeStartEmotionThread(activity);
            // The temp path is stored before the next call reads it back from the activity, so
            // these two steps must stay in this order.
            MakeTtsActivity.setTempFilePath(activity, model.getAudiourl());
            MakeTtsActivity.invokeDownloadAndPlay(activity, MakeTtsActivity.getTempFilePath(activity), MakeTtsActivity.getOriginFilePath(activity), "zt", "");
            PrefUtils.reportSynthesis("success");
        } else if(code == 1701) {
            activity.dismissLoadingDialog();
            MakeTtsActivity.invokeShowBuyTextNumDialog(activity);
            PrefUtils.reportSynthesis("failed");
        } else {
            activity.dismissLoadingDialog();
            ToastUtils.showToast("合成失败，请重试！");
            PrefUtils.reportSynthesis("failed");
        }
    }
}
