/*
 * Handles RxFFmpeg callbacks for one audio-modify run and drives a CircleDialog as the progress
 * display. Each of cancel, error and finish dismisses the CircleDialog first. On finish the
 * dialog's export mode chooses between playing outputName as a preview and showing a reminder with
 * the saved mp3 path, and each branch records its own usage stat.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;
import com.yz.studio.mfpyzs.dialog.CircleDialog;

import app.util.LogUtils;
import app.util.ToastUtils;
import common.util.PrefUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class AudioModifyFinishSubscriber extends RxFFmpegSubscriber{
    public final String outputName;
    public final AudioModifyDialog audioModifyDialog;
    public final CircleDialog circleDialog;

    public AudioModifyFinishSubscriber(AudioModifyDialog audioModifyDialog, CircleDialog circleDialog, String outputName) {
        this.audioModifyDialog = audioModifyDialog;
        this.circleDialog = circleDialog;
        this.outputName = outputName;
    }

    @Override
    public void onCancel() {
        ToastUtils.show("已取消");
        circleDialog.dismiss();
    }

    @Override
    public void onError(String message) {
        circleDialog.dismiss();;
        LogUtils.log("AudioModifyDialog","提升音质 出错了 onError："+message);
        ToastUtils.show("修改失败：" + message);
    }

    @Override
    public void onFinish() {
        circleDialog.dismiss();
        // Mode 0 takes the preview branch; any other value, not only 1, takes the export branch.
        if (AudioModifyDialog.getExportMode(audioModifyDialog) == 0) {
            AudioModifyDialog.startPlayback(audioModifyDialog,outputName);
            PrefUtils.recordPreview("音频修改");
        }else {
            // For example file name "voice" gives the fixed prefix followed by "voice.mp3".
            String path = new StringBuilder("存储卡/0_peiyin_file/").append(AudioModifyDialog.getFileName(audioModifyDialog)).append(".mp3").toString();
            AudioModifyDialog.showRemind(audioModifyDialog,path);
            PrefUtils.recordExport("音频修改");
        }
    }

    @Override
    public void onProgress(int progress, long l) {
        // negative values show 0, values above 100 show 95
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 95;
        }
        circleDialog.setProgressValue(progress);
    }
}
