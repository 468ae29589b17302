/*
 * Receives RxFFmpeg callbacks for a format conversion and mirrors them in a CircleDialog: progress
 * sets its value, and cancel, error or finish dismiss it. On finish it shows the dialog's reminder
 * with a save path built from the dialog's file name and format, then records the export.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog;
import com.yz.studio.mfpyzs.dialog.CircleDialog;

import app.util.LogUtils;
import app.util.ToastUtils;
import common.util.PrefUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class AudioFormatConversionProgressSubscriber extends RxFFmpegSubscriber {
    public final AudioFormatConversionDialog dialog;
    public final CircleDialog circleDialog;

    public AudioFormatConversionProgressSubscriber(AudioFormatConversionDialog dialog, CircleDialog circleDialog) {
        this.dialog = dialog;
        this.circleDialog = circleDialog;
    }

    @Override
    public void onCancel() {
        ToastUtils.show("已取消");
        circleDialog.dismiss();
    }

    @Override
    public void onError(String message) {
        circleDialog.dismiss();
        LogUtils.log("AudioFormatConversionDialog", "提升音质 出错了 onError：" + message);
        ToastUtils.show("修改失败：" + message);
    }

    @Override
    public void onFinish() {
        circleDialog.dismiss();
        // Joined as fixed prefix, file name, a dot and the format: name "song" with format "wav"
        // ends in "song.wav".
        String path = "存储卡/0_peiyin_file/" + AudioFormatConversionDialog.getFileName(dialog) + "." +
                AudioFormatConversionDialog.getFormat(dialog);
        AudioFormatConversionDialog.showRemind(dialog, path);
        PrefUtils.recordExport("格式转换");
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
