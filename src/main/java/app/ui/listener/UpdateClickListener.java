/*
 * Routes debounced clicks on UpdateActivity views to the activity's onClick. The view binding
 * argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.UpdateActivity;
import com.yz.studio.mfpyzs.activity.UpdateActivity_ViewBinding;

public class UpdateClickListener extends DebouncingOnClickListener {
	private final UpdateActivity activity;

	public UpdateClickListener(UpdateActivity_ViewBinding viewBinding, UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
