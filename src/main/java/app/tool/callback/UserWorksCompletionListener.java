/*
 * Resets the playing work's row to play status 0 when playback completes and redraws the list.
 */
package app.tool.callback;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;

public class UserWorksCompletionListener implements MediaPlayer.OnCompletionListener {

    public final UserWorksFragment fragment;

    public UserWorksCompletionListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only emptiness is checked; the playing position must still index the works list.
        if (UserWorksFragment.getWorksList(this.fragment).size() <= 0) {
            return;
        }
        UserWorksFragment.getWorksList(this.fragment).get(UserWorksFragment.getPlayingPosition(this.fragment)).setPlayStatus(0);
        UserWorksFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}
