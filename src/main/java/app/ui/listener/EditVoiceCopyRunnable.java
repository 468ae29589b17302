package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import app.util.FileUtils;
import app.util.LogUtils;

public class EditVoiceCopyRunnable implements Runnable {

  public final EditVoiceActivity activity;

  public final String content;

  public EditVoiceCopyRunnable(EditVoiceActivity activity, String content) {
    this.activity = activity;
    this.content = content;
  }

  /**
   * content is the source path. For example, bg music name "song" is copied into musicDir (the bgMusicFile the editor mixes) as
   * "song.mp3"; the result is only logged.
   */
  @Override public void run() {
    LogUtils.log("EditVoiceActivity",
        "=========================  复制成功  ============================== "
            + FileUtils.copyFile(content, FileUtils.musicDir, EditVoiceActivity.getBgMusicName(activity) + ".mp3"));
  }
}
