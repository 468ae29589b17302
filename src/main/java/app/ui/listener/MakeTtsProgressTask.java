/*
 * Runs in the background. When the activity's TTS player exists and is not playing, it waits three
 * seconds and then sends message 1 to the activity's handler; otherwise it returns at once.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

public class MakeTtsProgressTask implements Runnable {

  public final MakeTtsActivity activity;

  public MakeTtsProgressTask(MakeTtsActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    try {
      if (MakeTtsActivity.getTtsPlayer(activity) != null && !MakeTtsActivity.getTtsPlayer(activity).isPlaying()) {
        Thread.sleep(3000);
        MakeTtsActivity.getMessageHandler(activity).sendEmptyMessage(1);
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
      // Restoring the interrupt flag keeps the interruption visible to whatever owns this thread.
      Thread.currentThread().interrupt();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
