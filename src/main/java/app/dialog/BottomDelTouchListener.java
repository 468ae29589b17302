/*
 * Relays debounced clicks from a bound view to the bottom delete dialog's onClick, together with
 * the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.BottomDelDialog;
import com.yz.studio.mfpyzs.dialog.BottomDelDialog_ViewBinding;

public class BottomDelTouchListener extends DebouncingOnClickListener {
    public final BottomDelDialog dialog;

    public BottomDelTouchListener(BottomDelDialog_ViewBinding target, BottomDelDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Despite the class name, this reacts to clicks only; the debouncing base drops fast
        // repeats before they get here.
        dialog.onClick(v);
    }
}
