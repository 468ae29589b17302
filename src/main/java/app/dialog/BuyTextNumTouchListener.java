/*
 * Delivers debounced clicks from a bound view to the buy-text-count dialog's onClick, together
 * with the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.BuyTextNumDialog;
import com.yz.studio.mfpyzs.dialog.BuyTextNumDialog_ViewBinding;

public class BuyTextNumTouchListener extends DebouncingOnClickListener {
    public final BuyTextNumDialog dialog;

    public BuyTextNumTouchListener(BuyTextNumDialog_ViewBinding target, BuyTextNumDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Handles clicks, not touch events; the base class has already suppressed rapid repeats.
        dialog.onClick(v);
    }
}
