/*
 * Sends every debounced click on views bound by EditVoiceActivity_ViewBinding to
 * EditVoiceActivity.onClick, passing the clicked view so one handler serves them all.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity_ViewBinding;

public class EditVoiceButtonClickListener extends DebouncingOnClickListener {
    public final EditVoiceActivity activity;
    public EditVoiceButtonClickListener(EditVoiceActivity_ViewBinding binding, EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
