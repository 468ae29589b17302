/*
 * Debounced ButterKnife click listener for VoiceDetailActivity that hands the clicked view to the
 * activity's onClick; the binding argument is ignored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.activity.VoiceDetailActivity_ViewBinding;

public class VoiceDetailBackClickListener extends DebouncingOnClickListener {
	private final VoiceDetailActivity activity;

	public VoiceDetailBackClickListener(VoiceDetailActivity_ViewBinding viewBinding, VoiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

}
