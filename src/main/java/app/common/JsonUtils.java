/*
 * Static helpers that other code calls in place of writing the steps inline: string builders,
 * response logging with a substring check, a media-scan broadcast, Gson parsing, dialog padding,
 * text colors and Glide requests. Most public methods are one-line aliases that forward to a
 * single helper, so all aliases of one helper return the same result for the same arguments.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import app.util.LogUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

import java.util.HashMap;

/**
 * 各处共用的小段代码：拼字符串、接口返回值日志与校验、媒体扫描、Json 解析、弹窗和图片加载
 */
public class JsonUtils {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newLog(String s) {
        return newBuilder(s);
    }

    public static StringBuilder formatMessage(String s) {
        return newBuilder(s);
    }

    public static StringBuilder formatTitle(String s) {
        return newBuilder(s);
    }

    /** 接口出错日志 */
    public static void logError(Throwable throwable, StringBuilder label, String tag) {
        // The message is appended to the caller's label builder, so that builder keeps growing if
        // it is reused. A throwable without a message adds "null".
        LogUtils.error(tag, label.append(throwable.getMessage()).toString());
    }

    /** 打印接口返回值，并检查其中是否含有 needle（如 "rc"） */
    public static boolean logResponse(String label, String body, String tag, String needle) {
        LogUtils.info(tag, label + body);
        // A null body still gets logged, as "null", and returns false; for example, label "rsp:"
        // with body null logs "rsp:null" and reports false.
        return body != null && body.contains(needle);
    }

    public static boolean logAndCheck(String label, String body, String tag, String needle) {
        return logResponse(label, body, tag, needle);
    }

    public static boolean logAndVerify(String label, String body, String tag, String needle) {
        return logResponse(label, body, tag, needle);
    }

    public static boolean isValidResponse(String label, String body, String tag, String needle) {
        return logResponse(label, body, tag, needle);
    }

    public static boolean checkResponse(String label, String body, String tag, String needle) {
        return logResponse(label, body, tag, needle);
    }

    /** 通知媒体库扫描新文件，返回以 displayPrefix 开头的显示路径 */
    public static StringBuilder scanAndGetDir(Context context, Intent scanIntent, String displayPrefix) {
        // The broadcast goes out before the builder is made, so the scan is requested even if the
        // caller never uses the returned path.
        context.sendBroadcast(scanIntent);
        return newBuilder(displayPrefix);
    }

    public static String joinPath(StringBuilder sb, String a, String b) {
        // Appends to the builder that is passed in, so reusing one builder across calls keeps the
        // earlier parts in front.
        return sb.append(a).append(b).toString();
    }

    public static String joinPath(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static void appendArgs(RxFFmpegCommandList list, String a, String b, String c, String d) {
        list.append(a);
        list.append(b);
        list.append(c);
        list.append(d);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static HashMap<String, Object> mapOf(Object k1, Object v1, Object k2, Object v2) {
        HashMap<String, Object> map = new HashMap<>();
        // Keys go through String.valueOf, so a null key becomes "null". When both keys give the
        // same string, the second value replaces the first and the map holds one entry.
        map.put(String.valueOf(k1), v1);
        map.put(String.valueOf(k2), v2);
        return map;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        // A new Gson is built on every call. A null json string yields null rather than an
        // exception.
        return new Gson().fromJson(json, cls);
    }

    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }

    public static String getText(EditText editText) {
        return textOf(editText);
    }

    /** 设置弹窗窗口的内边距，返回窗口属性供调用方修改 */
    public static WindowManager.LayoutParams getWindowParams(Window window, int left, int top, int right, int bottom) {
        // The padding is set on the decor view, not on the window attributes, so the returned
        // params do not carry it.
        window.getDecorView().setPadding(left, top, right, bottom);
        return window.getAttributes();
    }

    public static void setTextColor(Context context, @ColorRes int color, TextView textView) {
        // The argument is a color resource id. ContextCompat resolves it to a color value for this
        // context before it is applied.
        textView.setTextColor(ContextCompat.getColor(context, color));
    }

    public static void setTextColorRes(Context context, @ColorRes int color, TextView textView) {
        setTextColor(context, color, textView);
    }

    public static RequestBuilder prepareRequest(Object request) {
        // This is an unchecked cast: any object that is not a RequestBuilder throws
        // ClassCastException here.
        return (RequestBuilder) request;
    }

    public static RequestBuilder applyOptions(Object request) {
        return prepareRequest(request);
    }

    public static RequestBuilder<Drawable> loadDrawable(int resId, RequestManager requestManager) {
        // Boxing the id to Integer selects Glide's load overload for resource ids.
        return requestManager.load(Integer.valueOf(resId));
    }

    public static RequestBuilder<Drawable> loadResource(int resId, RequestManager requestManager) {
        return loadDrawable(resId, requestManager);
    }

    public static RequestBuilder<Drawable> createRequest(int resId, RequestManager requestManager) {
        return loadDrawable(resId, requestManager);
    }
}
