/*
 * Error handler for the VIP screen's streams; it prints the stack trace and closes the screen.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

public class MyVipErrorConsumer3 implements Consumer {
    public final MyVipActivity activity;

    public MyVipErrorConsumer3(MyVipActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument is cast to Throwable, so any other object throws ClassCastException.
     */
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        //----------------------关闭当前页面
        activity.finish();
    }
}
