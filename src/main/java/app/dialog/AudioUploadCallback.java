/*
 * Receives the HTTP result of an mp3 upload for an AudioChangeDialog and reports it to the
 * dialog's handler as a message. Every failure posts what 300. Success posts what 500, with the
 * parsed UploadMp3Response in obj. The network callback only posts messages and never touches the
 * dialog's views.
 */
package app.dialog;

import android.os.Message;
import android.text.TextUtils;

import com.yz.studio.mfpyzs.bean.v2model.UploadMp3Response;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;

import app.net.api.HttpManager;
import app.common.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AudioUploadCallback implements HttpManager.ResponseCallback {

    public final AudioChangeDialog dialog;

    public AudioUploadCallback(AudioChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Call call, Response response) throws IOException {
        // OkHttp's ResponseBody.string() consumes the body, so the JSON is kept in json for both
        // the check and the parsing.
        String json = response.body().string();
        //解析json
        boolean checked = JsonUtils.checkResponse("成功  接口返回:", json, "AudioVolUpDialog", "mp3url");
        // checkResponse judges the raw JSON, given the tag and the "mp3url" field it is passed. A
        // false result posts 300 before any parsing happens.
        if (!checked) {
            //不符合请求失败的情况
            AudioChangeDialog.getHandler(dialog).sendEmptyMessage(300);//音频上传失败
            return;
        }
        UploadMp3Response upResp = (UploadMp3Response) JsonUtils.fromJson(json, UploadMp3Response.class);
        String mp3url1 = upResp.getModel().getMp3url();
        String resultCode = upResp.getRc();
        // An empty mp3url and an rc other than "0" each count as an upload failure.
        if (TextUtils.isEmpty(mp3url1) || !"0".equals(resultCode)) {
            AudioChangeDialog.getHandler(dialog).sendEmptyMessage(300);//音频上传失败
        } else {
            // Message.obtain takes a pooled Message instead of allocating a new one.
            Message message = Message.obtain();
            message.what = 500;
            message.obj = upResp;
            AudioChangeDialog.getHandler(dialog).sendMessage(message);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network-level failures are reported with the same code 300 as rejected replies.
        AudioChangeDialog.getHandler(dialog).sendEmptyMessage(300);//音频上传失败
    }
}
