/*
 * Error callback for a download on the text-to-speech screen. It prints the stack trace, shows a
 * fixed "download failed, try later" toast, and hides the activity's progress dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class MakeTtsErrorHandler implements Consumer<Object> {
    public final MakeTtsActivity activity;

    public MakeTtsErrorHandler(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The value must be a Throwable, or the cast throws before any cleanup.
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        ToastUtils.show("下载失败，请稍后再试");
        activity.hideProgressDialog();
    }
}
