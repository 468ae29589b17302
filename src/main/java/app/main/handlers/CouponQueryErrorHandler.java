/*
 * Casts the received error to Throwable and prints its stack trace; no state or view is changed.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * 优惠券查询错误处理器
 */
public class CouponQueryErrorHandler implements Consumer {
    public CouponQueryErrorHandler(MainActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
