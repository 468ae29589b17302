package app.voice.core.module.callback;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Cancelling the dialog stops the running FFmpeg job that appends the white-noise file.
 */
public class EditVoiceComposeCancelListener implements DialogInterface.OnCancelListener {
    public final EditVoiceActivity activity;

    public EditVoiceComposeCancelListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        //------------------取消rxffmpeg的任务
        RxFFmpegInvoke.getInstance().exit();
    }
}
