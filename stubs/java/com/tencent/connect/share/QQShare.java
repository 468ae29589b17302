// Stand-in for the QQ Connect SDK (com.tencent.connect.share, not served by any registry): the keys
// of the Bundle given to Tencent.shareToQQ.
package com.tencent.connect.share;

public class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QQ_TYPE_AUDIO = 2;
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_AUDIO_URL = "audio_url";
}
