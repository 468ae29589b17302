/*
 * Prints the stack trace of an error delivered by the speaker fragment's RxJava stream. Only a
 * Throwable value is accepted.
 */
package app.listeners.fragment;

import com.yz.studio.mfpyzs.fragment.SpeakerFragment;

import io.reactivex.functions.Consumer;

public class SpeakerFragmentErrorConsumer implements Consumer {
  public SpeakerFragmentErrorConsumer(SpeakerFragment fragment) {
  }

  @Override
  public void accept(Object value) throws Exception {
    ((Throwable) value).printStackTrace();
  }
}
