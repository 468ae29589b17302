/*
 * Prints the stack trace of each error the example fragment's RxJava stream delivers. The cast
 * fails for a non-Throwable value.
 */
package app.listeners.fragment;

import com.yz.studio.mfpyzs.fragment.ExampleFragment;

import io.reactivex.functions.Consumer;

public class ExampleFragmentErrorConsumer implements Consumer {
  public ExampleFragmentErrorConsumer(ExampleFragment fragment) {
  }

  @Override
  public void accept(Object value) throws Exception {
    ((Throwable)value).printStackTrace();
  }
}
