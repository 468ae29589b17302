/*
 * Builds an audio-type share bundle from a title, a target link and an audio address, then passes
 * it to the shared Tencent instance held by BaseApplication; the caller's listener receives the
 * outcome.
 */
package app.util;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.yz.studio.mfpyzs.base.BaseApplication;

/**
 * QQ 分享音频
 */
public class ShareHelper {

    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /** audioUrl 不是网络地址（本地文件）时用 targetUrl 作为音频地址 */
    public void shareToQq(String audioUrl, String targetUrl, String title, IUiListener listener) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_AUDIO);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        // Any address starting with "http", https included, counts as remote; a null or local path
        // falls back to targetUrl.
        params.putString(QQShare.SHARE_TO_QQ_AUDIO_URL, audioUrl != null && audioUrl.startsWith("http") ? audioUrl : targetUrl);
        BaseApplication.tencent.shareToQQ(activity, params, listener);
    }
}
