/*
 * Hands each debounced click to EditVoiceActivity.onClick together with the clicked view; only the
 * activity reference is kept from the constructor.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity_ViewBinding;

public class EditVoiceViewClickListener2 extends DebouncingOnClickListener {
    public final EditVoiceActivity activity;
    public EditVoiceViewClickListener2(EditVoiceActivity_ViewBinding binding, EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
