/*
 * Sends debounced clicks from a bound view to the seek-bar dialog's onViewClicked, together with
 * the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.SeekbarDialog;
import com.yz.studio.mfpyzs.dialog.SeekbarDialog_ViewBinding;

public class SeekbarViewTouchListener extends DebouncingOnClickListener {
    public final SeekbarDialog dialog;

    public SeekbarViewTouchListener(SeekbarDialog_ViewBinding target, SeekbarDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Reacts to clicks only, whatever the name suggests, and runs once per burst of taps.
        dialog.onViewClicked(v);
    }
}
