/*
 * Observable source for the export preview. While the activity's media player exists and is
 * playing, it emits true once per second on the subscribing thread.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 导出试听线程
 */
public class ExportPlaybackPoller implements ObservableOnSubscribe<Boolean> {
    public final ExportActivity activity;

    public ExportPlaybackPoller(ExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        try {
            // The loop ends quietly when playback stops or the player becomes null; false is
            // emitted only when an exception is thrown.
            while (activity.getMediaPlayer(activity)!=null && activity.getMediaPlayer(activity).isPlaying()) {
                //返回true
                e.onNext(true);
                Thread.sleep(1000);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            e.onNext(false);
        }
    }
}
