/*
 * Stops the running FFmpeg command when the export dialog is cancelled, using the process-wide
 * RxFFmpegInvoke instance, so no job handle is needed.
 */
package app.works.callback;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class ExportCancelListener implements DialogInterface.OnCancelListener {
    public ExportCancelListener(RecordWorkFragment fragment) {
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
