/*
 * Another debounced bridge from PayActivity_ViewBinding to PayActivity.onClick. It hands over the
 * clicked view, so one handler can serve several buttons; the binding argument is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.activity.PayActivity_ViewBinding;

public class PayClickListenerTwo extends DebouncingOnClickListener {
    public final PayActivity activity;

    public PayClickListenerTwo(PayActivity_ViewBinding binding,PayActivity pay) {
        super();
        activity = pay;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
