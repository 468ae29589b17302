package app.listeners.fragment;

import android.content.Context;
import android.os.Environment;

import com.yz.studio.mfpyzs.fragment.MineFragment;

import app.util.FileUtils;
import app.util.ToastUtils;

import java.io.File;

/**
 * Deletes the contents of the internal cache folder and, when storage is mounted, of the external
 * one: the same two folders whose size the Mine tab adds up.
 */
public class CacheCleanupTask implements Runnable {
  public final MineFragment fragment;

  public CacheCleanupTask(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    Context context = fragment.getActivity();
    // The fragment may already be detached when the executor gets to this task.
    if (context == null) {
      return;
    }
    clearDir(context.getCacheDir());
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      clearDir(context.getExternalCacheDir());
    }
    ToastUtils.show("清除成功");
  }

  // The folder itself stays; only what is inside is removed.
  public final void clearDir(File dir) {
    if (dir == null) {
      return;
    }
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        FileUtils.deleteFile(file);
      }
    }
  }
}
