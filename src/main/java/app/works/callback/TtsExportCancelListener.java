/*
 * When the export progress dialog is cancelled, stops the running FFmpeg job through the shared
 * RxFFmpegInvoke instance; the fragment argument is not stored.
 */
package app.works.callback;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class TtsExportCancelListener implements DialogInterface.OnCancelListener {

    public TtsExportCancelListener(TtsWorkFragment fragment) {
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
