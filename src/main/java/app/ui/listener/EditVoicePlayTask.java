/*
 * Background loop that polls the activity's media player. While the player is non-null and
 * playing, it sends empty message 100 to the activity's handler and then sleeps one second.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

public class EditVoicePlayTask implements Runnable {
    public final EditVoiceActivity activity;

    public EditVoicePlayTask(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An interrupt during sleep lands in this catch, which ends the loop and the run.
        try {
            // Posts a progress tick every second while playback is running
            while (EditVoiceActivity.getMediaPlayer(activity) != null
                    && EditVoiceActivity.getMediaPlayer(activity).isPlaying()) {
                EditVoiceActivity.getMessageHandler(activity).sendEmptyMessage(100);
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
