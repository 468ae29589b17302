/*
 * Relays uploadMultipart results from OkHttp to HttpManager.ResponseCallback. It dismisses the
 * progress dialog after the caller's handler runs, on both success and failure.
 */
package app.net.api;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MultipartUploadCallback implements Callback {
    public final HttpManager.ResponseCallback callback;
    public final CustomProgressDialog dialog;
    public MultipartUploadCallback(HttpManager that, HttpManager.ResponseCallback callback, CustomProgressDialog dialog){
        this.callback = callback;
        this.dialog = dialog;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(call,e);
        dialog.dismiss();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The response goes on unclosed; reading and closing its body is left to
        // callback.onSuccess.
        callback.onSuccess(call,response);
        dialog.dismiss();
    }
}
