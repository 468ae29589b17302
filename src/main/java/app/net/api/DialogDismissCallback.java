/*
 * OkHttp callback that forwards a failure to the wrapped ResponseCallback's onFailure and a
 * response to its onSuccess, dismissing the progress dialog after each. The HttpManager argument
 * is not kept.
 */
package app.net.api;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DialogDismissCallback implements Callback {

    public final HttpManager.ResponseCallback callback;
    public final CustomProgressDialog dialog;

    public DialogDismissCallback(HttpManager manager, HttpManager.ResponseCallback callback, CustomProgressDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onFailure(call, e);
        this.dialog.dismiss();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The delegate runs first, so dismiss is reached only if onSuccess returns without
        // throwing.
        this.callback.onSuccess(call, response);
        this.dialog.dismiss();
    }
}
