/*
 * Casts the error to Throwable and prints its stack trace; no dialog or view state changes.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * 通知错误处理器
 */
public class NoticeErrorHandler implements Consumer {
    public NoticeErrorHandler(MainActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
