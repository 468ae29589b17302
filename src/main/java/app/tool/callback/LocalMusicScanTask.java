/*
 * Scans external storage for local music when subscribed and emits whether the fragment's full
 * music list holds any entries. The fragment's scanFiles does the walk, starting from the
 * top-level entries of the storage directory and filling the full list, whose size is then logged.
 * The result of this task is picked up by the load consumer.
 */
package app.tool.callback;

import android.os.Environment;

import com.yz.studio.mfpyzs.fragment.tool.LocalMusicFragment;

import app.util.LogUtils;

import java.io.File;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public class LocalMusicScanTask implements ObservableOnSubscribe<Boolean> {

    public final LocalMusicFragment fragment;

    public LocalMusicScanTask(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // Only mounted external storage is scanned, into the full list. Otherwise the existing
            // full list is kept, and its size decides the value emitted.
            if (Environment.getExternalStorageState().equals("mounted")) {
                LocalMusicFragment.getAllMusicList(this.fragment).clear();
                File[] files = Environment.getExternalStorageDirectory().listFiles();
                LocalMusicFragment.scanFiles(this.fragment, files);
                LogUtils.debug("LocalMusicFragment", "长度 " + LocalMusicFragment.getAllMusicList(this.fragment).size());
            }
            // For example, a scan that found 12 files emits true, and one that found none emits
            // false.
            if (LocalMusicFragment.getAllMusicList(this.fragment).size() > 0) {
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
        } catch (Exception e) {
            // Any exception from the scan or the emit is logged and swallowed here, so subscribers
            // get no onError from this task.
            e.printStackTrace();
            LogUtils.error("LocalMusicFragment", "=== 获取本地音乐异常 ===" + e.getMessage());
        }
        emitter.onNext(false);
    }
}
