/*
 * Starts a prepared work, then sets the playing row's play status to 2 and redraws the list.
 */
package app.tool.callback;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;

public class UserWorksPreparedListener implements MediaPlayer.OnPreparedListener {

    public final UserWorksFragment fragment;

    public UserWorksPreparedListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        UserWorksFragment.getWorksList(this.fragment).get(UserWorksFragment.getPlayingPosition(this.fragment)).setPlayStatus(2);
        UserWorksFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}
