/*
 * When the add-music dialog is cancelled, stops the running RxFFmpeg command and deletes the file
 * at the dialog's output path if one exists.
 */
package app.dialog;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

import app.util.FileUtils;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class AudioAddMusicCancelListener implements DialogInterface.OnCancelListener {
    public final AudioAddMusicDialog audioAddMusicDialog;

    public AudioAddMusicCancelListener(AudioAddMusicDialog audioAddMusicDialog) {
        this.audioAddMusicDialog = audioAddMusicDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
        // The existence check means delete runs only when the command has already written
        // something at that path.
        if (FileUtils.exists(AudioAddMusicDialog.getOutputPath(audioAddMusicDialog))) {
            FileUtils.delete(AudioAddMusicDialog.getOutputPath(audioAddMusicDialog));
        }
    }
}
