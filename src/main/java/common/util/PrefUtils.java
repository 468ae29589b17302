/*
 * Static helpers with no shared flow between them: typed reads and writes on one private
 * preference file, analytics events, WeChat SDK requests, an OSS upload request, RSA decryption,
 * reading the APK comment, status bar styling and file-size formatting. The only shared state is
 * the static context. Every analytics method ends in event, which drops the event while that
 * context is null, so nothing is reported until it is set. Preference writes use apply, so a read
 * right after a write already sees the new value in memory, even though the write to disk happens
 * later.
 */
package common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.crypto.Base64Utils;
import app.crypto.RsaUtils;
import app.util.ToastUtils;

import java.io.File;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;

/**
 * SharedPreferences 存取、友盟统计事件，以及微信、OSS 等零散工具
 */
public class PrefUtils {

    /**
     * Every get and put helper goes through prefs, so all of them read and write this one file.
     */
    private static final String PREFS_NAME = "config";

    // 友盟统计用的上下文，用户同意隐私政策后由 BaseApplication.initUmeng 注入
    @SuppressLint("StaticFieldLeak") public static Context context;

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context ctx, String key, String def) {
        return prefs(ctx).getString(key, def);
    }

    /**
     * apply returns at once and does not report failure; the same holds for the other put helpers.
     */
    public static void putString(Context ctx, String key, String value) {
        prefs(ctx).edit().putString(key, value).apply();
    }

    public static int getInt(Context ctx, String key, int def) {
        return prefs(ctx).getInt(key, def);
    }

    public static void putInt(Context ctx, String key, int value) {
        prefs(ctx).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context ctx, String key, boolean def) {
        return prefs(ctx).getBoolean(key, def);
    }

    public static void putBoolean(Context ctx, String key, boolean value) {
        prefs(ctx).edit().putBoolean(key, value).apply();
    }

    /*-------------------------- 友盟统计 --------------------------*/

    // 未同意隐私政策（context 未注入）时不上报
    private static void event(String eventId, Map<String, Object> map) {
        if (context == null) {
            return;
        }
        MobclickAgent.onEventObject(context, eventId, map);
    }

    private static Map<String, Object> attrs(String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments are taken as key, value pairs. A trailing key with no value is dropped, so
        // attrs("name", "a", "label") gives only name=a, and no arguments give an empty map.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    // 按钮点击，参数即事件id
    public static void onEvent(String eventId) {
        // An empty attribute map is sent, so the event carries only its id.
        event(eventId, attrs());
    }

    // 分享/下载等事件：action 为事件id，name 为作品或音乐名
    public static void onEvent(String action, String name) {
        event(action, attrs("name", name));
    }

    public static void onEvent(String action, String name, String label) {
        event(action, attrs("name", name, "label", label));
    }

    // 工具页打开的工具
    public static void recordEvent(String toolName) {
        event("tool_click", attrs("name", toolName));
    }

    public static void trackPage(String tabName) {
        event("tab_click", attrs("name", tabName));
    }

    public static void recordPreview(String toolName) {
        event("tool_preview", attrs("name", toolName));
    }

    public static void recordExport(String toolName) {
        event("tool_export", attrs("name", toolName));
    }

    // 合成结果：success / failed / cancel
    public static void reportSynthesis(String result) {
        event("tts_result", attrs("result", result));
    }

    public static void recordPlay(String name, String source) {
        event("audio_play", attrs("name", name, "source", source));
    }

    public static void trackSpeakerSound(String speakerName, String speakerId, String soundName, String soundUrl) {
        // The caller's speaker name and id are reported under the keys anchorName and anchorCode.
        event("anchor_sound", attrs("anchorName", speakerName, "anchorCode", speakerId, "soundName", soundName, "soundUrl", soundUrl));
    }

    /*-------------------------- 微信 --------------------------*/

    /** 分享本地文件到微信，scene 0 为会话；checkInstalled 为 true 时未安装微信只提示 */
    public static void shareFile(Context ctx, String filePath, boolean checkInstalled, int scene) {
        // Uses the app id held in BaseApplication, unlike startWxLogin and openWeChatService,
        // which take the id as a parameter.
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, BaseApplication.wxAppId, true);
        if (checkInstalled && !api.isWXAppInstalled()) {
            ToastUtils.showToast("您还没有安装微信");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXFileObject(filePath));
        msg.title = new File(filePath).getName();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each share its own transaction id, for example
        // "file" followed by the millisecond count.
        req.transaction = "file" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public static void startWxLogin(Context ctx, String wxAppId) {
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, wxAppId, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还没有安装微信");
            return;
        }
        // The app id is registered on this API instance before the auth request is sent through
        // it.
        api.registerApp(wxAppId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /** 打开微信客服会话，未安装微信或版本不支持时返回 false */
    public static boolean openWeChatService(Context ctx, String wxAppId, String corpId, String kfUrl) {
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, wxAppId);
        // Besides the install check, the installed WeChat must report an API level at least as
        // high as the one the SDK needs for customer service chat; otherwise no request is sent.
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            return false;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = kfUrl;
        return api.sendReq(req);
    }

    public static boolean launchMiniProgram(Activity activity, IWXAPI api, String miniProgramId, String path) {
        if (api == null || !api.isWXAppInstalled()) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.path = path;
        // Always opens the released mini program, not a development or preview build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }

    /*-------------------------- 其它 --------------------------*/

    /** 阿里云OSS上传请求，objectKey 按后缀补上扩展名 */
    public static PutObjectRequest buildPutRequest(String localPath, String suffix, String bucketName, String objectKey) {
        // A null or empty suffix leaves the key as given; otherwise "a/b" with suffix "mp3"
        // becomes "a/b.mp3".
        String key = TextUtils.isEmpty(suffix) ? objectKey : objectKey + "." + suffix;
        return new PutObjectRequest(bucketName, key, localPath);
    }

    /** 用私钥解密，和 RsaUtils.encryptWithPublicKey 对应，失败返回 null */
    public static byte[] rsaDecrypt(byte[] data, String privateKey) {
        try {
            // The key string is Base64 text of a PKCS#8-encoded private key. It is decoded and
            // turned into an RSA key, and the cipher uses the transformation constant from
            // RsaUtils so that both sides use the same padding.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Utils.decode(privateKey));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Cipher cipher = Cipher.getInstance(RsaUtils.transformation);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Any failure, such as a bad key, the wrong padding or an oversized block, is only
            // printed, and the caller gets null.
            e.printStackTrace();
            return null;
        }
    }

    /** 渠道信息：打包时写入 APK 注释的 JSON，没有时返回 null */
    public static String readChannelJson(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        // try-with-resources closes the zip even when reading the comment fails.
        try (ZipFile zipFile = new ZipFile(apkFile)) {
            String comment = zipFile.getComment();
            // An empty comment is reported as null, the same as a missing comment, and any error
            // opening the file also gives null.
            return TextUtils.isEmpty(comment) ? null : comment;
        } catch (Exception e) {
            return null;
        }
    }

    public static void setStatusBar(Activity activity, boolean darkText, @ColorRes int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, color));
        View decorView = window.getDecorView();
        // Starts from the current flags so that only the light-status-bar bit changes and the
        // other system UI flags are kept.
        int flags = decorView.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Callers take "0MB" as empty (no cache to clear, an empty mp3 to skip)
        if (size <= 0) {
            return "0MB";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // For example, 1536 bytes gives 1.5 KB, shown as "1.50KB", and 5 242 880 bytes gives
            // "5.00MB". Each unit is 1024 of the one below it.
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            // Given a plain file, it returns that file's own length, which is also how the
            // recursion ends.
            return dir.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be listed, and such a directory then
        // adds 0 to the total.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    /** 作品音频只保留一段时间，过期后后台不再返回音频地址 */
    public static boolean isExpired(String musicUrl) {
        // An audio URL counts as expired exactly when it is null or empty.
        return TextUtils.isEmpty(musicUrl);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static String displayText(String s) {
        // Maps null to an empty string and returns any other value unchanged.
        return s == null ? "" : s;
    }
}
