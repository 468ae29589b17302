/*
 * When the attached dialog is cancelled, calls exit on the shared RxFFmpegInvoke instance to end
 * the current FFmpeg job; the activity argument is unused.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class FfmpegCancelListener3 implements DialogInterface.OnCancelListener {
    public FfmpegCancelListener3(EditRecordVoiceActivity editRecordVoiceActivity) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
