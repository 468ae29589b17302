/*
 * Adapts OkHttp's Callback to HttpManager.ResponseCallback, mapping onFailure to onFailure and
 * onResponse to onSuccess with the same call and response. It touches no dialog and leaves the
 * response body for the delegate to read or close.
 */
package app.net.api;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseDelegateCallback implements Callback {

    public final HttpManager.ResponseCallback callback;

    public ResponseDelegateCallback(HttpManager manager, HttpManager.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        this.callback.onSuccess(call, response);
    }
}
