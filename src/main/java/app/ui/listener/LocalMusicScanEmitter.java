package app.ui.listener;

import android.os.Environment;

import app.util.LogUtils;

import com.yz.studio.mfpyzs.activity.LocalMusicActivity;

import java.io.File;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

/**
 * Scans the external storage root into the activity's allMusic, whose rows the UI thread appends to
 * the display list, and emits whether anything was found.
 */
public class LocalMusicScanEmitter implements ObservableOnSubscribe<Boolean> {
    public final LocalMusicActivity activity;

    public LocalMusicScanEmitter(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // The scan runs only when storage is mounted. Otherwise the earlier list decides the
            // result.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // 扫描外部存储根目录下的文件
                LocalMusicActivity.getAllMusic(activity).clear();
                File fileDirectory = Environment.getExternalStorageDirectory();
                // listFiles can return null, and the result is passed on unchecked.
                File[] files = fileDirectory.listFiles();
                LocalMusicActivity.scanFilesOf(activity, files);
                LogUtils.info("LocalMusicActivity", "长度 "+LocalMusicActivity.getAllMusic(activity).size());
            }
            if (LocalMusicActivity.getAllMusic(activity).size() > 0){
                emitter.onNext(true);
            }else{
                emitter.onNext(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error("LocalMusicActivity", "=== 获取本地音乐异常 ===" + e.getMessage());
        }
        emitter.onNext(false);
    }
}
