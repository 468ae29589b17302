package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.util.FileUtils;
import app.util.ToastUtils;

import java.io.File;

/**
 * 清理缓存文件夹的任务
 */
public class CleanupRunnable implements Runnable {

    /**
     * The activity argument is not used.
     */
    public CleanupRunnable(EditRecordVoiceActivity activity) {
    }

    @Override
    public void run() {
        // If storage permission is missing, nothing is deleted, even when the cache directory
        // exists.
        boolean hasStorage = ToastUtils.hasStoragePermission(BaseApplication.appContext);
        // 清理缓存文件夹
        if (FileUtils.exists(FileUtils.cacheDir) && hasStorage) {
            FileUtils.deleteFile(new File(FileUtils.cacheDir));
        }
    }
}
