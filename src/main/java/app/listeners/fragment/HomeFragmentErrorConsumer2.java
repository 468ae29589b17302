/*
 * Prints the stack trace of an error from a second home fragment RxJava stream. A non-Throwable
 * value fails the cast.
 */
package app.listeners.fragment;

import com.yz.studio.mfpyzs.fragment.HomeFragment;

import io.reactivex.functions.Consumer;

public class HomeFragmentErrorConsumer2 implements Consumer {
  public HomeFragmentErrorConsumer2(HomeFragment fragment) {
  }

  @Override
  public void accept(Object value) throws Exception {
    ((Throwable) value).printStackTrace();
  }
}
