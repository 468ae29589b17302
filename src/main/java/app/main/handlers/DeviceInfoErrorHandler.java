/*
 * Prints the stack trace of the Throwable it receives and otherwise leaves the activity untouched.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * 设备信息错误处理器
 */
public class DeviceInfoErrorHandler implements Consumer {
    public DeviceInfoErrorHandler(MainActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
