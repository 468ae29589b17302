/*
 * When the voice-editing progress dialog is cancelled, it stops the running FFmpeg job and removes
 * the partial mix file.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.util.FileUtils;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class EditVoiceCancelListener implements DialogInterface.OnCancelListener {
    public final EditVoiceActivity activity;

    public EditVoiceCancelListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * The shared FFmpeg instance is exited first. The mix file is then deleted only if it exists,
     * so a missing file is skipped.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        //------------------取消rxffmpeg的任务
        RxFFmpegInvoke.getInstance().exit();
        //------------------------删除缓存文件
        if (FileUtils.exists(EditVoiceActivity.getMixFilePath(this.activity)))
            FileUtils.delete(EditVoiceActivity.getMixFilePath(this.activity));
    }
}
