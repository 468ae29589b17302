/*
 * Cancelling the audio-modify dialog only stops the current RxFFmpeg command through the shared
 * invoke instance; no file cleanup happens here.
 */
package app.dialog;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class AudioModifyCancelListener implements DialogInterface.OnCancelListener {
    public AudioModifyCancelListener(AudioModifyDialog audioModifyDialog) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
