/*
 * Bridges OkHttp's Callback to HttpManager.ResponseCallback for postEncrypted. It closes the
 * progress dialog only after the caller's handler has run, on both success and failure.
 */
package app.net.api;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FormPostCallback implements Callback {

    public final HttpManager.ResponseCallback callback;
    public final CustomProgressDialog dialog;
    public FormPostCallback(HttpManager that, HttpManager.ResponseCallback callback, CustomProgressDialog dialog){
        this.callback = callback;
        this.dialog = dialog;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(call, e);
        dialog.dismiss();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The response is passed on unread and unclosed, so callback.onSuccess owns its body.
        callback.onSuccess(call,response);
        dialog.dismiss();
    }
}
