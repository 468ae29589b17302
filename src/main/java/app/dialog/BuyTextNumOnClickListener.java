/*
 * Forwards debounced clicks from a bound view to the buy-text-count dialog's onClick, together
 * with the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.BuyTextNumDialog;
import com.yz.studio.mfpyzs.dialog.BuyTextNumDialog_ViewBinding;

public class BuyTextNumOnClickListener extends DebouncingOnClickListener {
    public final BuyTextNumDialog dialog;

    public BuyTextNumOnClickListener(BuyTextNumDialog_ViewBinding target, BuyTextNumDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base filters a burst of taps down to the first one before this call.
        dialog.onClick(v);
    }
}
