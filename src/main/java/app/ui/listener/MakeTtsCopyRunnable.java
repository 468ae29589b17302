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
   * Copies the chosen local music into bgMusicDir as "<bg music name>.mp3", the path MakeTts plays and mixes. The copy
   * result is only logged.
   */
  @Override public void run() {
    // 复制合成好的文件
    LogUtils.log("MakeTtsActivity", "=========================  复制成功  ============================== "
        + FileUtils.copyFile(MakeTtsActivity.getMusicPath(activity), FileUtils.bgMusicDir,
            MakeTtsActivity.getBgMusicName(activity) + ".mp3"));
  }
}
