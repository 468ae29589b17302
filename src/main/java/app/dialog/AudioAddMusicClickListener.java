/*
 * Passes debounced clicks on a bound view to the add-music dialog's onClick, handing over the
 * clicked view so the dialog can tell which control fired.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;
import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog_ViewBinding;

public class AudioAddMusicClickListener extends DebouncingOnClickListener {
    public final AudioAddMusicDialog dialog;
    public AudioAddMusicClickListener(AudioAddMusicDialog_ViewBinding target, AudioAddMusicDialog dialog) {
        super();
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // Reached only after the debouncing base accepts the click, so a fast double tap reaches
        // the dialog once.
        dialog.onClick(v);
    }
}
