/*
 * Routes debounced clicks to PayActivity.onClick, which makes all payment click decisions. The
 * view binding passed to the constructor is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.activity.PayActivity_ViewBinding;

public class PayClickListener extends DebouncingOnClickListener {
	private final PayActivity activity;

	public PayClickListener(PayActivity_ViewBinding viewBinding, PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
