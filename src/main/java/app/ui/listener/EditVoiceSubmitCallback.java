/*
 * Handles the server reply to an edit-voice submission and reports the outcome to
 * EditVoiceActivity's message handler, 200 for success and 400 for any failure. The body holds an
 * AES-encrypted payload and an RSA-encrypted key. The key is recovered with the app's private key
 * and then decrypts the payload as JSON. On success the first model entry supplies the share URL
 * and the work id, which are stored on the activity before 200 is sent.
 */
package app.ui.listener;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.bean.event.OldwkidEvent;
import com.yz.studio.mfpyzs.bean.v2model.CrtWorkResponse;

import app.crypto.AesUtils;
import app.crypto.Base64Utils;
import app.net.api.ApiClient;
import app.net.api.HttpManager;
import app.util.LogUtils;

import app.common.JsonUtils;
import common.util.PrefUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class EditVoiceSubmitCallback implements HttpManager.ResponseCallback {
    public final EditVoiceActivity activity;
    /**
     * Handed to setMp3Url when the reply succeeds.
     */
    public final String workTitle;
    public final Gson gson;

    public EditVoiceSubmitCallback(EditVoiceActivity activity, Gson gson, String workTitle) {
        this.activity = activity;
        this.gson = gson;
        this.workTitle = workTitle;
    }

    @Override
    public void onSuccess(Call call, Response response) throws IOException {
        // Posted sticky before the body is read, so it goes out whatever the outcome, and a
        // subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(new OldwkidEvent());
        String jsonStr = response.body().string();
        if (!JsonUtils.logResponse("成功  接口返回:", jsonStr, "EditVoiceActivity", "resp=")) {
            EditVoiceActivity.getMessageHandler(activity).sendEmptyMessage(400);
            return;
        }
        // The body is split at the first '&': the payload runs from index 5 up to the '&', and the
        // key text runs from five past the '&' to the end. For 'abcd=XYZ&efg=UVW' the '&' is at 8,
        // which gives 'XYZ' and 'UVW'. These steps sit outside the try, so their exceptions leave
        // onSuccess.
        int index = jsonStr.indexOf("&");
        String substring = jsonStr.substring(5, index);
        String substring2 = jsonStr.substring(index + 5, jsonStr.length());
        String encode = URLDecoder.decode(substring, "UTF-8");
        String encode2 = URLDecoder.decode(substring2, "UTF-8");
        try {
            // 用 RSA 私钥解出 AES 密钥，取末尾 16 位
            byte[] bytes = PrefUtils.rsaDecrypt(Base64Utils.decode(encode2), ApiClient.APP_PRIVATE_KEY);
            String key = new String(bytes);
            // A decrypted key shorter than 16 characters throws here, and the catch then sends
            // 400.
            key = key.substring(key.length()-16);
            String resultValue = AesUtils.decrypt(encode,  key );
            LogUtils.info("EditVoiceActivity", "解码后的返回值：" + resultValue);

            if (!resultValue.contains("rc")) {
                EditVoiceActivity.getMessageHandler(activity).sendEmptyMessage(400);
                return;
            }

            CrtWorkResponse crtWorkResponse = gson.fromJson(resultValue, CrtWorkResponse.class);
            String rc = crtWorkResponse.getRc();
            List<CrtWorkResponse.ModelBean> responseBeanList = crtWorkResponse.getModel();
            // Only the first model entry is used; an empty list or any rc other than "0" counts as
            // a failure.
            if ("0".equals(rc) && responseBeanList.size() > 0) {
                EditVoiceActivity.setMp3Url(activity, workTitle);
                EditVoiceActivity.setShareUrl(activity, responseBeanList.get(0).getShareurl());
                EditVoiceActivity.passString(activity, responseBeanList.get(0).getWkid());
                EditVoiceActivity.getMessageHandler(activity).sendEmptyMessage(200);
            } else {
                EditVoiceActivity.getMessageHandler(activity).sendEmptyMessage(400);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error("EditVoiceActivity", "====== 报错信息 ======" + e.getMessage());
            EditVoiceActivity.getMessageHandler(activity).sendEmptyMessage(400);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure is logged and reported as 400.
        LogUtils.error("EditVoiceActivity", JsonUtils.newBuilder("失败 接口返回:").append(e.getMessage()).toString());
        EditVoiceActivity.getMessageHandler(activity).sendEmptyMessage(400);
    }
}
