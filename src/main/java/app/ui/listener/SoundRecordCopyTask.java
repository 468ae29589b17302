package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import app.util.FileUtils;
import app.util.LogUtils;

public class SoundRecordCopyTask implements Runnable {
    public final SoundRecordActivity activity;

    public SoundRecordCopyTask(SoundRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Copies the recording into FileUtils.exportDir, named after the record name plus .mp3, and
        // logs what copyFile returns.
        LogUtils.log("SoundRecordActivity","=========================  复制成功  ============================== "+FileUtils.copyFile(SoundRecordActivity.getRecordPath(activity),FileUtils.exportDir,SoundRecordActivity.getRecordName(activity)+".mp3"));
    }
}
