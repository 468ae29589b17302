/*
 * Cancel callback for a dialog on the record editor. When the dialog is cancelled, it stops the
 * running FFmpeg job through the shared RxFFmpegInvoke instance.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class RecordVoiceCancelListener implements DialogInterface.OnCancelListener{
    public RecordVoiceCancelListener(EditRecordVoiceActivity activity) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
