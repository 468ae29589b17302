/*
 * Debounced click handler for the views bound on the voice-edit screen. Each click goes unchanged
 * to the activity's onClick, and the binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity_ViewBinding;

public class EditVoiceClickListener extends DebouncingOnClickListener {
    public final EditVoiceActivity activity;

    public EditVoiceClickListener(EditVoiceActivity_ViewBinding target, EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onClick(p);
    }
}
