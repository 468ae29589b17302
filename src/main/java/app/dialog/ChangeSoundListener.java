/*
 * Handles a ChangeSoundResponse for an AudioChangeDialog. An rc other than "0", or a null model,
 * shows a failure toast and hides the progress dialog. Otherwise the dialog's mode decides where
 * the returned mp3url goes. Mode 0 stores it as the mp3 URL, hides progress and records the event;
 * any other mode stores it as the preview URL.
 */
package app.dialog;

import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.bean.v2model.ChangeSoundResponse;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;

import app.util.ToastUtils;
import common.util.PrefUtils;
import io.reactivex.functions.Consumer;

public class ChangeSoundListener implements Consumer {
    public final AudioChangeDialog dialog;

    public ChangeSoundListener(AudioChangeDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void accept(Object changeed) throws Exception {
        ChangeSoundResponse response = (ChangeSoundResponse) changeed;
        String resultCode = response.getRc();
        ChangeSoundResponse.ModelBean model = response.getModel();
        if (!"0".equals(resultCode) || model == null) {
            //接口返回错误
            ToastUtils.showToast("变声失败！");
            ((ToolMusicActivity) AudioChangeDialog.getChangeActivity(dialog)).hideProgressDialog();
        } else {
            String mp3url = model.getMp3url();
            // In a non-zero mode this listener neither hides the progress dialog nor records an
            // event.
            if (AudioChangeDialog.getMode(dialog) == 0) {
                AudioChangeDialog.setMp3Url(dialog,mp3url);
                //隐藏加载栏
                ((ToolMusicActivity) AudioChangeDialog.getActivity(dialog)).hideProgressDialog();
                PrefUtils.recordEvent("音频变声");
            } else {
                AudioChangeDialog.setPreviewUrl(dialog,mp3url);
            }
        }
    }
}
