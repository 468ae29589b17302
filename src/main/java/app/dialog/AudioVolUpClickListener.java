/*
 * Sends debounced clicks from a bound view to the volume-up dialog's onClick, passing along the
 * view that was tapped.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;
import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog_ViewBinding;

public class AudioVolUpClickListener extends DebouncingOnClickListener {
    public final AudioVolUpDialog dialog;

    public AudioVolUpClickListener(AudioVolUpDialog_ViewBinding target, AudioVolUpDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base has already filtered out a repeat tap arriving before clicks are
        // re-enabled.
        dialog.onClick(v);
    }
}
