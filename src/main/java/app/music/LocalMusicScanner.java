/*
 * Supplies the local music scan as an RxJava Observable source. If external storage is mounted, it
 * clears the fragment's music list and hands the storage root's files to the fragment's scan
 * method. It then emits true when the list has entries and false when it is empty.
 */
package app.music;

import android.os.Environment;

import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment;

import app.util.LogUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public class LocalMusicScanner implements ObservableOnSubscribe<Boolean> {
    public final LocalMusicFragment fragment;

    public LocalMusicScanner(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // 2)、判断内存卡是否mount
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 3)、清空之前的数据
                LocalMusicFragment.invokeGetMusicList(fragment).clear();
                // 4)、查询文件数据
                File[] files = Environment.getExternalStorageDirectory().listFiles();

                // This call is what fills the music list; the size checks below read only what it
                // added after the clear above.
                LocalMusicFragment.scanFilesOf(fragment, files);

                // 6)、查看是否扫描到
                LogUtils.info("LocalMusicFragment", "长度 " + LocalMusicFragment.invokeGetMusicList(fragment).size());
            }

            // When storage is not mounted the list is not cleared, so the emitted value reflects
            // whatever entries were already there.
            if (LocalMusicFragment.invokeGetMusicList(fragment).size() > 0) {
                // 表示通知结果到UI.
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
        } catch (Exception e) {
            // A caught exception is only logged, not passed to onError, so the stream never
            // signals an error.
            e.printStackTrace();
            LogUtils.error("LocalMusicFragment", "=== 获取本地音乐异常 ===" + e.getMessage());
        }

        emitter.onNext(false);
    }
}
