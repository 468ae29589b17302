/*
 * Ends the FFmpeg command in progress by calling exit on the RxFFmpegInvoke singleton whenever the
 * add-music dialog reports a cancel.
 */
package app.dialog;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class AudioAddMusicCloseListener implements DialogInterface.OnCancelListener {
	public AudioAddMusicCloseListener(AudioAddMusicDialog dialog) {
	}

	public void onCancel(DialogInterface dialogInterface) {
		RxFFmpegInvoke.getInstance().exit();
	}
}
