/*
 * Starts playback as soon as the MediaPlayer finishes preparing. The activity argument is not
 * kept.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

public class MakeTtsPreparedListener2 implements MediaPlayer.OnPreparedListener {


    public MakeTtsPreparedListener2(MakeTtsActivity makeTtsActivity) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
