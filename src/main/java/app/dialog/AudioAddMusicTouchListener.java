/*
 * Routes debounced clicks from a bound view into the add-music dialog's onClick, along with the
 * view that was clicked.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;
import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog_ViewBinding;

public class AudioAddMusicTouchListener extends DebouncingOnClickListener {
    public final AudioAddMusicDialog dialog;

    public AudioAddMusicTouchListener(AudioAddMusicDialog_ViewBinding target, AudioAddMusicDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The base class suppresses a repeat click until it re-enables clicking, so this forwards
        // only the first tap of a burst.
        dialog.onClick(v);
    }
}
