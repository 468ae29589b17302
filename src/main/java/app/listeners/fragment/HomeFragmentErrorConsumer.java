/*
 * Prints the stack trace of an error from one of the home fragment's RxJava streams. The value
 * must be a Throwable.
 */
package app.listeners.fragment;

import com.yz.studio.mfpyzs.fragment.HomeFragment;

import io.reactivex.functions.Consumer;

public class HomeFragmentErrorConsumer implements Consumer {
  public HomeFragmentErrorConsumer(HomeFragment fragment) {
  }

  @Override
  public void accept(Object value) throws Exception {
    ((Throwable) value).printStackTrace();
  }
}
