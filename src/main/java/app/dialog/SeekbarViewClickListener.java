/*
 * Forwards debounced clicks from a bound view to the seek-bar dialog's onViewClicked, together
 * with the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.SeekbarDialog;
import com.yz.studio.mfpyzs.dialog.SeekbarDialog_ViewBinding;

public class SeekbarViewClickListener extends DebouncingOnClickListener {
    public final SeekbarDialog dialog;

    public SeekbarViewClickListener(SeekbarDialog_ViewBinding target, SeekbarDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Goes to onViewClicked rather than onClick; the debouncing base has already dropped any
        // quick repeat tap.
        dialog.onViewClicked(v);
    }
}
