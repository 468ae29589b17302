/*
 * Cancelling the dialog this listener is registered on stops the running FFmpeg job through the
 * shared RxFFmpegInvoke instance's exit call.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.ExportActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class FfmpegCancelListener implements DialogInterface.OnCancelListener {
    public FfmpegCancelListener(ExportActivity activity) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
