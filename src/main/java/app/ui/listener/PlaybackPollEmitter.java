/*
 * Polls the activity's media player while it exists and is playing, emitting true and then
 * sleeping one second on each pass. The loop ends quietly when playback stops, and any exception
 * emits false.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PlaybackPollEmitter implements ObservableOnSubscribe<Boolean> {
    public final EditRecordVoiceActivity activity;

    public PlaybackPollEmitter(EditRecordVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // The player is read twice per check. If it becomes null between the null check and
            // the isPlaying call, the resulting exception is caught and false is emitted.
            while (EditRecordVoiceActivity.getMediaPlayer(activity) != null
                    && EditRecordVoiceActivity.getMediaPlayer(activity).isPlaying()) {
                emitter.onNext(true);
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onNext(false);
        }
    }
}
