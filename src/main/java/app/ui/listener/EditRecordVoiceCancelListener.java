/*
 * When the user cancels the mixing dialog, it stops the running FFmpeg command through the shared
 * RxFFmpegInvoke instance and deletes the mixed output file if one exists.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.FileUtils;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class EditRecordVoiceCancelListener implements DialogInterface.OnCancelListener {
    public final EditRecordVoiceActivity activity;

    public EditRecordVoiceCancelListener(EditRecordVoiceActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
        // The existence check skips the delete when no mixed file was written.
        if (FileUtils.exists(EditRecordVoiceActivity.getMixedFilePath(activity))) {
            FileUtils.delete(EditRecordVoiceActivity.getMixedFilePath(activity));
        }
    }
}
