/*
 * When run, deletes the file at the path given at construction, but only if it exists and storage
 * permission is granted. Whether permission is granted is logged every time.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

public class MakeTtsPermissionTask implements Runnable {
    public final String filePath;

    public MakeTtsPermissionTask(MakeTtsActivity activity, String originFilePath) {
        this.filePath = originFilePath;
    }

    @Override
    public void run() {
        boolean hasStorage = ToastUtils.hasStoragePermission(BaseApplication.appContext);
        LogUtils.log("MakeTtsActivity", "是否授权：" + hasStorage);
        // 文件存在且已授权时删除
        if (FileUtils.exists(filePath) && hasStorage) {
            FileUtils.delete(filePath);
        }
    }
}
