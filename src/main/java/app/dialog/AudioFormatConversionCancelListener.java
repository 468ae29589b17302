/*
 * Cancelling the format-conversion dialog stops the shared RxFFmpeg instance's current command;
 * unlike the add-music cancel path, no output file is removed.
 */
package app.dialog;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class AudioFormatConversionCancelListener implements DialogInterface.OnCancelListener {
    public AudioFormatConversionCancelListener(AudioFormatConversionDialog dialog) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
