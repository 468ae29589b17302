/*
 * Stops the running RxFFmpeg command through the shared invoker when the dialog it is attached to
 * is cancelled; the activity argument is not kept.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class EditRecordVoiceCancelListener2 implements DialogInterface.OnCancelListener {
    public EditRecordVoiceCancelListener2(EditRecordVoiceActivity activity) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
