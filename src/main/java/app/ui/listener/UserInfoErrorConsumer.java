package app.ui.listener;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that only prints the stack trace; the activity passed in is ignored, so no dialog
 * or toast changes.
 */
public class UserInfoErrorConsumer implements Consumer<Throwable> {

  public UserInfoErrorConsumer(UserInfoActivity activity) {

  }

  @Override public void accept(Throwable throwable) throws Exception {
    throwable.printStackTrace();
  }
}
