/*
 * RxJava error consumer for the voice detail screen that only prints the Throwable's stack trace.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;

import io.reactivex.functions.Consumer;

public class VoiceDetailErrorConsumer implements Consumer {
  public VoiceDetailErrorConsumer(VoiceDetailActivity voiceDetailActivity) {
  }

  @Override
  public void accept(Object o) throws Exception {
    ((Throwable) o).printStackTrace();
  }
}
