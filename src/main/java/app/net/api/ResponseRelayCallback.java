/*
 * Adapts OkHttp's Callback to HttpManager.ResponseCallback with the same call and arguments,
 * failure to onFailure and response to onSuccess. No dialog is involved, and the response body is
 * left to the delegate.
 */
package app.net.api;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseRelayCallback implements Callback
{
  public final HttpManager.ResponseCallback callback;
  
  public ResponseRelayCallback(HttpManager manager, HttpManager.ResponseCallback callback)
  {
    this.callback = callback;
  }
  
  public void onFailure(Call call, IOException e)
  {
    this.callback.onFailure(call, e);
  }
  
  public void onResponse(Call call, Response response)
    throws IOException
  {
    this.callback.onSuccess(call, response);
  }
}
