/*
 * Routes a bound view's debounced taps to EditRecordVoiceActivity.onClick, the same handler the
 * other click listener uses. It ignores the view binding passed in.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity_ViewBinding;

public class EditRecordVoiceTapListener extends DebouncingOnClickListener {
	private final EditRecordVoiceActivity activity;

	public EditRecordVoiceTapListener(EditRecordVoiceActivity_ViewBinding viewBinding, EditRecordVoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
