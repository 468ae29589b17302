package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity_ViewBinding;

/**
 * Forwards the clicked view to EditVoiceActivity.onClick, which decides what the click does.
 */
public class EditVoiceClickListener extends b_2 {
    public final EditVoiceActivity activity;

    public EditVoiceClickListener(EditVoiceActivity_ViewBinding target, EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View p) {
        this.activity.onClick(p);
    }
}
