package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SyncTtsResponse;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Result of one split segment's synthesis. On success the segment audio is downloaded to filePath
 * in "fd" mode, which marks the segment named fileName as done and requests the next one.
 */
public class MakeTtsSynthesisConsumer implements Consumer {
    public final MakeTtsActivity activity;
    public final String filePath;
    public final String fileName;

    public MakeTtsSynthesisConsumer(MakeTtsActivity activity, String filePath, String fileName) {
        this.activity = activity;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public void accept(Object value) throws Exception {
        ResultV2 response = (ResultV2) value;
        int code = response.getRc();
        SyncTtsResponse model = (SyncTtsResponse) response.getModel();
        if (code == 0 && model != null) {
            MakeTtsActivity.invokeDownloadAndPlay(activity, model.getAudiourl(), filePath, "fd", fileName);
            PrefUtils.reportSynthesis("success");
        } else if (code == 1701) {
            // 字符额度已用完
            activity.dismissLoadingDialog();
            MakeTtsActivity.invokeShowBuyTextNumDialog(activity);
            PrefUtils.reportSynthesis("failed");
        } else {
            activity.dismissLoadingDialog();
            MakeTtsActivity.getMessageHandler(activity).sendEmptyMessage(500);
            PrefUtils.reportSynthesis("failed");
        }
    }
}
