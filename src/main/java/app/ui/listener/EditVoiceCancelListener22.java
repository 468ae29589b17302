/*
 * Stops whatever FFmpeg job the shared RxFFmpegInvoke instance is running when its dialog is
 * cancelled. The editor activity passed in is not stored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class EditVoiceCancelListener22 implements DialogInterface.OnCancelListener {

    public EditVoiceCancelListener22(EditVoiceActivity editVoiceActivity){
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
