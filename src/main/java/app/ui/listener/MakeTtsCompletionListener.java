/*
 * When speech playback completes, it marks the speech-making screen as not playing, resets its
 * play button, and stops and resets the background-music player.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

public class MakeTtsCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MakeTtsActivity activity;

    public MakeTtsCompletionListener(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        MakeTtsActivity.setPlaying(this.activity, false);
        MakeTtsActivity.invokeSetPlayButtonState(this.activity, 0);
        MakeTtsActivity.getBgMusicPlayer(this.activity).stop();
        // After stop then reset, the player is back in the idle state and must be set up and
        // prepared again before reuse.
        MakeTtsActivity.getBgMusicPlayer(this.activity).reset();
        //--------------------判断角色是否收费并且是否是vip用户
        if ("1".equals(MakeTtsActivity.getFeature(this.activity)) && MakeTtsActivity.getPlayMode(this.activity) == 0
                && !ToastUtils.isVip() && this.activity.etInput != null && this.activity.etInput.getText().toString().length() > 100) {
            // The prompt appears only when feature is "1", play mode is 0, the user is not VIP and
            // the input exceeds 100 characters. For example, 101 characters triggers it and 100
            // does not.
            MakeTtsActivity.invokeShowGoldSpeakerDialog(this.activity, "开通超级会员后，不限次使用");
        }
    }
}
