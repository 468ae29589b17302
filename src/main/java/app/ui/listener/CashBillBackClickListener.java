/*
 * Debounced listener for the bills screen's back button; only the activity is kept, and the
 * binding argument is ignored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.CashBillActivity;
import com.yz.studio.mfpyzs.activity.CashBillActivity_ViewBinding;

/**
 * The back button closes the bills screen; CashBillActivity.onClick takes no view.
 */
public class CashBillBackClickListener extends DebouncingOnClickListener {
    public final CashBillActivity activity;

    public CashBillBackClickListener(CashBillActivity_ViewBinding binding, CashBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not passed on.
        activity.onClick();
    }
}
