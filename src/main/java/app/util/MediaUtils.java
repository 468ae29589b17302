/*
 * Produces a cover image for video export: a 720x720 black PNG with the title centred in white,
 * saved at the given path, with the result of the compress step returned.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 导出 MP4 用的封面图
 */
public class MediaUtils {

    /** 在 imagePath 生成写有标题的封面 PNG（图片+音频合成视频用），成功返回 true */
    public static boolean isReady(String imagePath, String title) {
        File file = new File(imagePath);
        File parent = file.getParentFile();
        // Missing parent folders are created first, since opening the output stream would fail
        // without them.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Text is drawn with CENTER alignment at x = 360, so it is centred horizontally, and y =
        // 360 is the baseline, so the glyphs sit just above the middle; long titles are not
        // wrapped.
        int size = 720;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title == null ? "" : title, size / 2f, size / 2f, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            LogUtils.error("MediaUtils", "封面生成失败：" + e.getMessage());
            return false;
        } finally {
            // Recycled on every path, after compress has finished writing or failed.
            bitmap.recycle();
        }
    }
}
