/*
 * When the dialog it is attached to is cancelled, stops the running FFmpeg job through
 * RxFFmpegInvoke's shared instance. The activity argument is not kept.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class EditVoiceCancelListener2 implements DialogInterface.OnCancelListener {

    public EditVoiceCancelListener2(EditVoiceActivity editVoiceActivity){
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
