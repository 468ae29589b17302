/*
 * Tracks a speech-making FFmpeg job in the given circle dialog. Progress updates the dialog, while
 * cancel and error close it and show a toast. Finish closes it and posts message 400 to the
 * screen's handler, which carries out the next step.
 */
package app.ui.listener;

import android.os.Message;

import app.util.LogUtils;
import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.dialog.CircleDialog;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class MakeTtsFFmpegSubscriber extends RxFFmpegSubscriber {
    public final MakeTtsActivity activity;
    public final CircleDialog dialog;

    public MakeTtsFFmpegSubscriber(MakeTtsActivity activity, CircleDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast("已取消");
        dialog.dismiss();
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        LogUtils.log("MakeTtsActivity", "提升音质 出错了 onError：" + message);
        ToastUtils.showToast("服务开小差了" + message);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        Message msg2 = Message.obtain();
        // Only what is set, on a message taken from the shared pool by Message.obtain.
        msg2.what = 400;
        MakeTtsActivity.getMessageHandler(this.activity).sendMessage(msg2);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        //---------------设置进度
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            // Values above 100 show as 95, while 0..100 pass through, so 120 becomes 95 and 100
            // stays 100.
            progress = 95;
        }
        dialog.setProgressValue(progress);
    }
}
