/*
 * Handles a failed request: it prints the Throwable's stack trace, shows a failure toast, and then
 * dismisses the progress dialog.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 接口请求失败 回调消费者
 */
public class RequestFailConsumer implements Consumer {

    public final CustomProgressDialog progressDialog;

    /**
     * The RecordWorkFragment parameter is neither stored nor used; only the dialog is kept.
     */
    public RequestFailConsumer(RecordWorkFragment fragment, CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        e.printStackTrace();
        ToastUtils.showToast("请求失败，请稍后再试");
        progressDialog.dismiss();
    }
}
