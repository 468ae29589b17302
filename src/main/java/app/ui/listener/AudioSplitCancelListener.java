/*
 * Asks RxFFmpeg to stop its running command whenever the dialog this listener is attached to is
 * cancelled, such as by the back key.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.AudioSplitActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class AudioSplitCancelListener implements DialogInterface.OnCancelListener {
     public AudioSplitCancelListener(AudioSplitActivity activity) {
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
         RxFFmpegInvoke.getInstance().exit();
    }
}
