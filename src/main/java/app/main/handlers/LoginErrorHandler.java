/*
 * Casts the login stream's error to Throwable and prints its stack trace, with nothing shown to
 * the user.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * 登录错误处理器
 */
public class LoginErrorHandler implements Consumer {
    public LoginErrorHandler(MainActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
