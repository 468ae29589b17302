/*
 * Receives the Boolean result of a download for MakeTtsActivity. It hides the progress dialog in
 * both outcomes and shows a failure toast only when the result is false.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class MakeTtsResultConsumer2 implements Consumer {

    public final MakeTtsActivity activity;

    public MakeTtsResultConsumer2(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Unboxing a null result would throw, before the progress dialog is hidden.
        Boolean success = (Boolean) obj;
        activity.hideProgressDialog();
        if (!success) {
            ToastUtils.showToast("下载失败，请稍后再试");
        }

    }
}
