/*
 * Error handler for a user-info stream that only prints the throwable's stack trace and keeps no
 * reference to the screen.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;

import io.reactivex.functions.Consumer;

public class UserInfoErrorConsumer2 implements Consumer {

    public UserInfoErrorConsumer2(UserInfoActivity activity) {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
