/*
 * Tracks an FFmpeg audio job on the TTS screen. On finish it closes the loading dialog and sends
 * message 400 to the activity's handler. Cancel and error close the dialog and show a message;
 * progress is ignored.
 */
package app.ui.listener;

import android.os.Message;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class MakeTtsFFmpegSubscriber2 extends RxFFmpegSubscriber {

    public final MakeTtsActivity makeTtsActivity;

    public MakeTtsFFmpegSubscriber2(MakeTtsActivity makeTtsActivity) {
        this.makeTtsActivity = makeTtsActivity;
    }

    @Override
    public void onFinish() {
        makeTtsActivity.dismissLoadingDialog();
        // The message comes from the shared pool, and only what is set, so the handler gets no
        // payload.
        Message message = Message.obtain();
        message.what = 400;
        MakeTtsActivity.getMessageHandler(makeTtsActivity).sendMessage(message);
    }

    @Override
    public void onProgress(int progress, long progressTime) {

    }

    @Override
    public void onCancel() {
        ToastUtils.showToast("已取消");
        makeTtsActivity.dismissLoadingDialog();
    }

    @Override
    public void onError(String message) {
        makeTtsActivity.dismissLoadingDialog();
        // The FFmpeg detail goes only to the log; the user sees a fixed text.
        LogUtils.log(MakeTtsActivity.class.getSimpleName(), "音频制作出错了 onError：" + message);
        ToastUtils.showToast("音频制作出错了！");
    }
}
