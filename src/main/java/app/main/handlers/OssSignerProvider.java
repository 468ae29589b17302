/*
 * Supplies OSS request signatures by asking the app's own API for them. signContent passes the
 * content to ApiClient.requestOssSign, which returns its result directly, so the call blocks. It
 * then returns the URL-decoded sign. If there is no result or no model, the empty string is
 * returned instead.
 */
package app.main.handlers;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.bean.v2model.OssSignResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.net.api.ApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * OSS签名提供器
 */
public class OssSignerProvider extends OSSCustomSignerCredentialProvider {
    public OssSignerProvider(MainActivity activity) {
    }

    @Override
    public String signContent(String content) {
        String sign = "";
        ResultV2<OssSignResponse> ossSign = ApiClient.getInstance().requestOssSign(content);
        if (ossSign != null && ossSign.getModel() != null) {
            sign = ossSign.getModel().getSign();
            try {
                // The sign arrives URL-encoded and is decoded as UTF-8 before use. If decoding
                // throws, the raw sign is returned unchanged.
                sign = URLDecoder.decode(sign, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return sign;
    }
}
