/*
 * Routes taps on the edit-voice screen to the activity's onClick(View). The ButterKnife base class
 * drops rapid repeat taps before doClick runs, so the activity handles one click per tap.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity_ViewBinding;

public class EditVoiceClickListener3 extends DebouncingOnClickListener {
    public final EditVoiceActivity activity;

    public EditVoiceClickListener3(EditVoiceActivity_ViewBinding binding, EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
