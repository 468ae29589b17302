/*
 * Debounced click listener for the pay screen that forwards each accepted click to the activity's
 * onClick; the binding parameter is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.activity.PayActivity_ViewBinding;

public class PayActivityClickListener extends DebouncingOnClickListener {
    public final  PayActivity activity;

    public PayActivityClickListener(PayActivity_ViewBinding target, PayActivity source) {
        this.activity = source;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }

}
