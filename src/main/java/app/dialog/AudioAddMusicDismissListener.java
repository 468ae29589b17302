/*
 * Reacts to a cancel of the add-music dialog by telling the RxFFmpegInvoke singleton to exit the
 * FFmpeg command that is running.
 */
package app.dialog;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class AudioAddMusicDismissListener implements DialogInterface.OnCancelListener {
    public AudioAddMusicDismissListener(AudioAddMusicDialog dialog) {
    }

    public void onCancel(DialogInterface dialogInterface) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
