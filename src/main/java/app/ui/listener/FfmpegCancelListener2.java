/*
 * Stops the running RxFFmpeg command when a dialog is cancelled, for example by the back key. The
 * constructor keeps nothing.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class FfmpegCancelListener2 implements DialogInterface.OnCancelListener {
    public FfmpegCancelListener2(RecordFolderActivity recordFolderActivity) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
