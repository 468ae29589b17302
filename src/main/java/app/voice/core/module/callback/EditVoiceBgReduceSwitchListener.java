/*
 * Stores the new ducking switch state on EditVoiceActivity, then asks it to refresh its control
 * states.
 */
package app.voice.core.module.callback;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.widget.CustomSwitch;

/**
 * Ducking on or off.
 */
public class EditVoiceBgReduceSwitchListener implements CustomSwitch.OnCheckedChangeListener {
    public final EditVoiceActivity activity;

    public EditVoiceBgReduceSwitchListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        EditVoiceActivity.setBgReduce(activity, isChecked);
        // Runs after the setter, so the refresh works from the value just stored.
        EditVoiceActivity.refreshControlStates(activity);
    }
}
