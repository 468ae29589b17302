/*
 * Decrypts the video-watermark response body through ApiClient, checks it with JsonUtils on "rc",
 * and parses it into a VideoWatermarkResponse with Gson.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.VideoWatermarkResponse;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class VideoWatermarkMapper implements Function {
    public final ApiClient manager;
    public final Gson gson;

    public VideoWatermarkMapper(ApiClient manager, Gson gson) {
        this.manager = manager;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody body = (ResponseBody) o;
        String result = ApiClient.decryptBody(manager, body);//解密
        // When the check fails, an empty VideoWatermarkResponse is returned instead of an error,
        // so callers get a blank object.
        if (!JsonUtils.checkResponse("====== 视频去水印接口 解码后的返回值：======", result, "NetWorkManager", "rc")) {
            return new VideoWatermarkResponse();
        }
        VideoWatermarkResponse videoWatermarkResponse = gson.fromJson(result, VideoWatermarkResponse.class);
        return videoWatermarkResponse;
    }
}
