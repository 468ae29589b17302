/*
 * Prints the stack trace of the received Throwable and makes no other change.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * 更新错误处理器
 */
public class UpdateErrorHandler implements Consumer {
    public UpdateErrorHandler(MainActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
