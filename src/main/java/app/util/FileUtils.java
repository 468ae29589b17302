/*
 * Holds the app's working folder paths as static strings, all derived from one root: the
 * app-specific external files directory, or the internal files directory when that is unavailable.
 * The static initializer fills the paths once, and init() fills them again, creates each folder
 * and copies ten bundled silence clips into silenceDir. Several fields are aliases of the same
 * folder. The remaining helpers wrap File for existence checks, creation, recursive deletion and
 * copying through ToastUtils.saveToFile.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.yz.studio.mfpyzs.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 应用的文件夹（在应用的外部文件目录下，没有时用内部文件目录）和文件操作
 */
public class FileUtils {

    // 导出的音频，显示为 存储卡/0_peiyin_file
    public static String exportDir;
    public static String outputDir;
    public static String mp3Dir;
    public static String audioDir;
    public static String downloadDir;
    // 导出的视频，显示为 存储卡/0_peiyin_mp4
    public static String videoDir;
    // 合成过程中的临时文件
    public static String tempDir;
    public static String workDir;
    public static String cacheDir;
    // 背景音乐、静音文件
    public static String musicDir;
    public static String bgMusicDir;
    public static String silenceDir;
    public static String ttsDir;
    public static String imageDir;
    public static String recordDir;

    static {
        // Runs when the class is first used; if the application context is not set yet, every path
        // stays null until init() calls initPaths again.
        initPaths();
    }

    private static void initPaths() {
        Context context = BaseApplication.appContext;
        if (context == null) {
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to internal storage.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        String rootPath = root.getAbsolutePath();
        exportDir = rootPath + "/0_peiyin_file";
        // outputDir, mp3Dir, audioDir and downloadDir all point at the export folder, as workDir
        // does at temp and bgMusicDir at music.
        outputDir = exportDir;
        mp3Dir = exportDir;
        audioDir = exportDir;
        downloadDir = exportDir;
        videoDir = rootPath + "/0_peiyin_mp4";
        tempDir = rootPath + "/temp";
        workDir = tempDir;
        cacheDir = rootPath + "/cache";
        musicDir = rootPath + "/music";
        bgMusicDir = musicDir;
        silenceDir = rootPath + "/silence";
        ttsDir = rootPath + "/tts";
        imageDir = rootPath + "/image";
        recordDir = rootPath + "/record";
    }

    /** 创建全部文件夹，并把 assets 中的静音文件 white1.mp3 ~ white10.mp3 放到 silenceDir */
    public static void init() {
        initPaths();
        // Lists only the distinct folders; the alias fields resolve to these same paths.
        String[] dirs = {exportDir, videoDir, tempDir, cacheDir, musicDir, silenceDir, ttsDir, imageDir, recordDir};
        for (String dir : dirs) {
            createDir(dir);
        }
        AssetManager assets = BaseApplication.appContext.getAssets();
        for (int i = 1; i <= 10; i++) {
            String name = "white" + i + ".mp3";
            // Clips already present are kept, so repeated calls copy only the missing ones.
            if (exists(silenceDir + "/" + name)) {
                continue;
            }
            // A clip missing from assets is logged and skipped, and the loop goes on with the next
            // number.
            try (InputStream in = assets.open(name)) {
                ToastUtils.saveToFile(in, silenceDir + "/" + name);
            } catch (Exception e) {
                LogUtils.error("FileUtils", "缺少静音文件：" + name);
            }
        }
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExist(String path) {
        return exists(path);
    }

    public static void createDir(String dir) {
        if (dir != null) {
            new File(dir).mkdirs();
        }
    }

    public static void mkdirs(String dir) {
        createDir(dir);
    }

    public static void delete(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    /** 删除文件或整个文件夹 */
    public static void deleteFile(File file) {
        // A null or absent path is a no-op.
        if (file == null || !file.exists()) {
            return;
        }
        // Recurses depth-first so each folder is emptied before its own delete; for a plain file
        // listFiles returns null and the file is deleted directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** 清空临时文件夹 */
    public static void cleanTempDir() {
        // The folder itself is deleted along with its contents, so it is recreated to keep tempDir
        // usable.
        deleteFile(new File(tempDir));
        createDir(tempDir);
    }

    /** 复制文件到 destDir/destName */
    public static boolean copyFile(String srcPath, String destDir, String destName) {
        if (!exists(srcPath)) {
            // A null or missing source returns false before any folder is created.
            return false;
        }
        createDir(destDir);
        try {
            // saveToFile takes over and closes the stream; if the source cannot be opened, the
            // catch returns false.
            return ToastUtils.saveToFile(new FileInputStream(srcPath), destDir + "/" + destName);
        } catch (Exception e) {
            return false;
        }
    }
}
