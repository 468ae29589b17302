/*
 * Debounced ButterKnife listener that hands every click it accepts on its bound view to the pay
 * screen's onClick, and keeps only the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.activity.PayActivity_ViewBinding;

public class PayActivityClickListenerThree extends DebouncingOnClickListener {
    public final  PayActivity activity;

    public PayActivityClickListenerThree(PayActivity_ViewBinding target, PayActivity source) {
        this.activity = source;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }

}
