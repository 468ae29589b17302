package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import app.util.FileUtils;
import app.util.LogUtils;

public class MakeTtsCopyRunnable implements Runnable {

  public final MakeTtsActivity activity;

  public MakeTtsCopyRunnable(MakeTtsActivity activity) {
    this.activity = activity;
  }

  /**
   * Copies the synthesized file into outputDir, named after the bg music plus ".mp3". The copy
   * result is only logged.
   */
  @Override public void run() {
    // 复制合成好的文件
    LogUtils.log("MakeTtsActivity", "=========================  复制成功  ============================== "
        + FileUtils.copyFile(activity.getMusicPath(), FileUtils.outputDir,
            activity.getBgMusicName() + ".mp3"));
  }
}
