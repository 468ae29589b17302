/*
 * Static helpers that mostly read global state from BaseApplication.appContext and PrefUtils. They
 * cover toasts that move to the main thread and membership checks derived from the saved userrich
 * JSON. They also cover login and network checks, time and text formatting, clipboard, browser and
 * keyboard helpers, stream-to-file saving and stored storage settings. Several methods are plain
 * aliases of another. Membership checks reparse the stored JSON on each call, so they reflect the
 * latest saved value.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yz.studio.mfpyzs.base.BaseApplication;

import common.util.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 提示、接口错误码、会员状态判断以及常用的小工具
 */
public class ToastUtils {

    public static void showToast(final String msg) {
        // Null or empty messages are dropped silently.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Calls from a background thread are reposted to the main looper and re-enter this method
        // there, because a Toast must be shown from a looper thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
            return;
        }
        Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        showToast(msg);
    }

    /** 接口返回 rc 非 0 时的统一提示 */
    public static void showRcError(Context context, int rc) {
        showToast("请求失败，错误码：" + rc);
    }

    public static void showErrorCode(Context context, int rc) {
        showRcError(context, rc);
    }

    /*-------------------------- 会员状态，均以后台返回并保存的 userrich 为准 --------------------------*/

    // userrich 中的字段，没有时返回空串
    private static String userrich(String field) {
        // A missing preference, invalid JSON or a missing field all give an empty string, which
        // the checks below treat as not a member.
        String json = PrefUtils.getString(BaseApplication.appContext, "userrich", "");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            return new JSONObject(json).optString(field, "");
        } catch (Exception e) {
            return "";
        }
    }

    // 到期时间 yyyy-MM-dd HH:mm:ss 晚于当前时间
    private static boolean notExpired(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }
        // Strings longer than 10 characters are read as date plus time; a 10-character date-only
        // value is read as midnight at its start.
        String pattern = time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            Date end = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            // The comparison is strict, so an end time equal to now counts as expired; unparseable
            // text is also false.
            return end != null && end.getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    private static boolean hasType(String type) {
        // Empty and "0" both mean no type.
        return !TextUtils.isEmpty(type) && !"0".equals(type);
    }

    /** 普通会员：开通了会员类型且未到期，viptype 4 为永久会员 */
    public static boolean isVip() {
        String viptype = userrich("viptype");
        // Example: viptype 4 is true whatever viptime holds, viptype 1 needs a future viptime, and
        // viptype 0 is false even with a future viptime, a case isTrialVip covers instead.
        return hasType(viptype) && ("4".equals(viptype) || notExpired(userrich("viptime")));
    }

    /** 超级会员 */
    public static boolean isSvip() {
        return hasType(userrich("sviptype")) && notExpired(userrich("sviptime"));
    }

    public static boolean isSuperVip() {
        return isSvip();
    }

    /** 体验会员：后台给了未到期的会员时间，但没有开通会员类型 */
    public static boolean isTrialVip() {
        // Requires the missing type that isVip rejects, so isVip and isTrialVip are never both
        // true.
        return !hasType(userrich("viptype")) && notExpired(userrich("viptime"));
    }

    /** 活动期间免费导出，启动接口返回的 isatwill */
    public static boolean isFreePeriod() {
        // Only the exact string "1" counts; any other stored value, or none, is false.
        return "1".equals(PrefUtils.getString(BaseApplication.appContext, "isatwill", ""));
    }

    public static boolean isLoggedIn() {
        // Any non-empty stored userId counts as logged in.
        return !TextUtils.isEmpty(PrefUtils.getString(BaseApplication.appContext, "userId", ""));
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 退出登录：清除登录时保存的用户信息 */
    public static void clearUserInfo() {
        // Writes empty strings rather than removing keys; the checks above treat empty as absent,
        // so this logs the user out and drops membership in one step.
        String[] keys = {"userId", "did", "userPhone", "userinfo", "userrich"};
        for (String key : keys) {
            PrefUtils.putString(BaseApplication.appContext, key, "");
        }
    }

    /*-------------------------- 时间 --------------------------*/

    /** 毫秒时长转 HH:mm:ss，例如 17000 为 00:00:17 */
    public static String formatTime(long ms) {
        // Hours are not wrapped at 24, so 90000000 ms gives 25:00:00; sub-second remainders are
        // dropped.
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String formatDuration(long ms) {
        return formatTime(ms);
    }

    /** 毫秒时间戳转日期 */
    public static String formatDate(long ms) {
        // A new formatter each call, since SimpleDateFormat instances are not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    public static String currentTime() {
        // Compact 14-digit local timestamp with no separators.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /** 音频时长（毫秒），读取失败为 0 */
    public static long getDuration(String audioPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(audioPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata holds milliseconds as text; a missing value, an unreadable source or
            // non-numeric text all return 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // Released in finally so the native retriever is freed on every path; errors from
                // release are ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static long getAudioDuration(String audioPath) {
        return getDuration(audioPath);
    }

    /*-------------------------- 文本 --------------------------*/

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 = 28
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String listToString(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** 去掉空格、换行等空白字符 */
    public static String cleanText(String text) {
        // \s matches spaces, tabs and line breaks anywhere in the text, not only at the ends.
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    public static boolean isPhoneNumber(String phone) {
        // Eleven digits in total, a leading 1 followed by a digit from 3 to 9; null is false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /*-------------------------- 剪贴板、浏览器、键盘、权限、文件 --------------------------*/

    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns false only when the clipboard service is unavailable.
        if (manager == null) {
            return false;
        }
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    public static boolean copyText(Context context, String text) {
        return copyToClipboard(context, text);
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app able to open the link, the user gets a toast instead of a crash.
            showToast("未找到可用的浏览器");
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's window token is used so the keyboard can
            // still be closed.
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** 把下载的数据流写入文件 */
    public static boolean saveToFile(InputStream in, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created before the output stream opens.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The try-with-resources takes over the caller's stream, so the input is closed here on
        // success and failure alike.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            LogUtils.error("ToastUtils", "保存文件失败：" + e.getMessage());
            return false;
        }
    }

    /*-------------------------- 阿里云OSS，启动接口返回 --------------------------*/

    public static String getBucketName() {
        // Empty until a value is saved under ossBucket; getObjectPrefix reads ossUpdir the same
        // way.
        return PrefUtils.getString(BaseApplication.appContext, "ossBucket", "");
    }

    public static String getObjectPrefix() {
        return PrefUtils.getString(BaseApplication.appContext, "ossUpdir", "");
    }
}
