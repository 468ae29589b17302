/*
 * Copies the chosen background music into the app's music directory, named after it with .mp3
 * appended. It logs the copy result, then opens the record editor.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MusicActivity;

import app.util.FileUtils;
import app.util.LogUtils;

public class MusicCopyRunnable implements Runnable {
  public final MusicActivity musicActivity;

  public MusicCopyRunnable(MusicActivity musicActivity) {
    this.musicActivity = musicActivity;
  }

  @Override
  public void run() {
    // The copy runs as the log call's argument, so it finishes before openEditRecord is called.
    LogUtils.log("MusicActivity", "=========================  复制成功  ============================== " + FileUtils.copyFile(MusicActivity.getBgMusicPath(musicActivity), FileUtils.musicDir, MusicActivity.getBgMusicName(musicActivity) + ".mp3"));
    MusicActivity.openEditRecord(musicActivity);
  }
}
