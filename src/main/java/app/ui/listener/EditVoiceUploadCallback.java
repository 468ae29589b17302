/*
 * Reads the reply to an MP3 upload and gives EditVoiceActivity's handler the result: message 500
 * carrying the parsed UploadMp3Response when rc is "0" and the model holds a non-empty mp3url, and
 * 300 otherwise.
 */
package app.ui.listener;

import android.os.Message;
import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.bean.v2model.UploadMp3Response;

import app.net.api.HttpManager;

import app.common.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class EditVoiceUploadCallback implements HttpManager.ResponseCallback {
    public final EditVoiceActivity activity;

    public EditVoiceUploadCallback(EditVoiceActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Call call, Response response) throws IOException {
        String jsonStr = response.body().string();
        // When logResponse returns false, the body is not parsed and 300 is sent at once.
        if (!JsonUtils.logResponse("成功  接口返回:", jsonStr, "EditVoiceActivity", "mp3url")) {
            EditVoiceActivity.getMessageHandler(activity).sendEmptyMessage(300);
            return;
        }
        UploadMp3Response mp3Response = (UploadMp3Response) JsonUtils.fromJson(jsonStr, UploadMp3Response.class);
        String mp3url = mp3Response.getModel().getMp3url();
        String rc = mp3Response.getRc();
        if (!TextUtils.isEmpty(mp3url) && "0".equals(rc)) {
            // Message.obtain takes a message from Android's pool, and the parsed response rides in
            // obj, so the handler can read the MP3 URL without parsing the body again.
            Message msg = Message.obtain();
            msg.what = 500;
            msg.obj = mp3Response;
            EditVoiceActivity.getMessageHandler(activity).sendMessage(msg);
        } else {
            EditVoiceActivity.getMessageHandler(activity).sendEmptyMessage(300);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }
}
