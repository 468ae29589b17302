/*
 * When the speech-making progress dialog is cancelled, it stops whatever job the shared
 * RxFFmpegInvoke instance is running; the activity argument is not kept.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class MakeTtsCancelListener implements DialogInterface.OnCancelListener {
    public MakeTtsCancelListener(MakeTtsActivity activity) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        //------------------取消rxffmpeg的任务
        RxFFmpegInvoke.getInstance().exit();
    }
}
