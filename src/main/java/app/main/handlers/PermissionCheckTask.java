/*
 * Runnable that clears the app's temp and cache directories. Storage permission is checked once
 * and logged. Each directory is deleted only when it exists and the permission is granted, so
 * without permission nothing is removed.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.io.File;

/**
 * 权限检查任务
 */
public class PermissionCheckTask implements Runnable {
    public PermissionCheckTask(MainActivity activity) {
    }

    @Override
    public void run() {
        // 检查权限
        boolean authorized = ToastUtils.hasStoragePermission(BaseApplication.appContext);
        LogUtils.log("MainActivity", "是否授权：" + authorized);
        if (FileUtils.exists(FileUtils.tempDir) && authorized) {
            FileUtils.deleteFile(new File(FileUtils.tempDir));
        }
        if (FileUtils.exists(FileUtils.cacheDir) && authorized) {
            FileUtils.deleteFile(new File(FileUtils.cacheDir));
        }
    }
}
