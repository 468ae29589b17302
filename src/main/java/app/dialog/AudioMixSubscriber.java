/*
 * Receives the RxFFmpeg callbacks for the add-music dialog's mixing job and updates that dialog.
 * Progress values feed its progress dialog. Finish, cancel and error each close the progress
 * first. On finish, the dialog's export mode picks the outcome: mode 0 plays the cached result as
 * a preview, and mode 1 shows where the exported MP3 went. Both modes also record the event
 * through PrefUtils.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

import common.util.PrefUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class AudioMixSubscriber extends RxFFmpegSubscriber {
    public final AudioAddMusicDialog dialog;

    public AudioMixSubscriber(AudioAddMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        AudioAddMusicDialog.dismissProgress(dialog);
        // Any export mode other than 0 or 1 only closes the progress.
        if (AudioAddMusicDialog.getExportMode(dialog) == 0) {
            AudioAddMusicDialog.playMusicFor(dialog, AudioAddMusicDialog.getCachedMusicPath(dialog));
            PrefUtils.recordPreview("加背景音");
        } else if (AudioAddMusicDialog.getExportMode(dialog) == 1) {
            // The path shown to the user joins a fixed folder label, the dialog's output name and
            // .mp3; an output name of mix1 gives 存储卡/0_peiyin_file/mix1.mp3.
            String outPutPath = new StringBuilder()
                    .append("存储卡/0_peiyin_file/")
                    .append(AudioAddMusicDialog.getOutputFileName(dialog)).append(".mp3").toString();
            AudioAddMusicDialog.showExportResultFor(dialog, outPutPath);
            PrefUtils.recordExport("加背景音");
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Reports outside 0 to 100, such as -1 or 105, are dropped, so the bar never receives an
        // out-of-range value.
        if (progress >= 0 && progress <= 100)
            AudioAddMusicDialog.getProgressDialog(dialog).setProgressValue(progress);
    }

    @Override
    public void onCancel() {
        AudioAddMusicDialog.dismissProgress(dialog);
        ToastUtils.show("已取消");
    }

    @Override
    public void onError(String message) {
        AudioAddMusicDialog.dismissProgress(dialog);
        LogUtils.debug("AudioVolUpDialog", "出错了 onError：" + message);
        ToastUtils.show("服务开小差了" + message);
    }
}
