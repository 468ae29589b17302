/*
 * Error consumer that only prints the stack trace; the activity argument is dropped, so nothing on
 * screen changes.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import io.reactivex.functions.Consumer;

public class MakeTtsIgnoreErrorConsumer implements Consumer<Throwable> {

  public MakeTtsIgnoreErrorConsumer(MakeTtsActivity activity) {

  }

  @Override public void accept(Throwable throwable) throws Exception {
    throwable.printStackTrace();
  }
}
