/*
 * Debounced click handler for the voice-edit screen's bound views. It forwards every click to the
 * activity's onClick; the binding target passed in is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity_ViewBinding;

public class EditVoiceViewClickListener extends DebouncingOnClickListener {
    public final EditVoiceActivity activity;

    public EditVoiceViewClickListener(EditVoiceActivity_ViewBinding target, EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onClick(p);
    }
}
