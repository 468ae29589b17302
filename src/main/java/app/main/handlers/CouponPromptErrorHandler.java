/*
 * Error consumer that casts the item to Throwable and prints its stack trace, with no other effect
 * on the screen.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * 优惠券提示错误处理器
 */
public class CouponPromptErrorHandler implements Consumer {
    public CouponPromptErrorHandler(MainActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
