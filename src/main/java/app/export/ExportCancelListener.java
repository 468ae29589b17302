/*
 * Stops the shared RxFFmpeg instance whenever the progress dialog is cancelled; the fragment
 * argument is not kept.
 */
package app.export;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Cancelling the progress dialog stops the running FFmpeg job.
 */
public class ExportCancelListener implements DialogInterface.OnCancelListener {
    public ExportCancelListener(ExampleListFragment fragment) {
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The singleton instance is exited, which ends whatever job it is running.
        RxFFmpegInvoke.getInstance().exit();
    }
}
