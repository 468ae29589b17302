/*
 * Relays debounced clicks to EditVoiceActivity.onClick with the clicked view; the ButterKnife base
 * class filters repeat clicks before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity_ViewBinding;

public class EditVoiceClickListener2 extends DebouncingOnClickListener {
    public final EditVoiceActivity activity;
    public EditVoiceClickListener2(EditVoiceActivity_ViewBinding binding, EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
