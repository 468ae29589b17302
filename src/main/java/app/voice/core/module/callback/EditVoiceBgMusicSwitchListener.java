/*
 * Stores the new switch state on EditVoiceActivity, then asks it to refresh its control states so
 * dependent controls follow the change.
 */
package app.voice.core.module.callback;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.widget.CustomSwitch;

/**
 * Background music on or off.
 */
public class EditVoiceBgMusicSwitchListener implements CustomSwitch.OnCheckedChangeListener {
    public final EditVoiceActivity activity;

    public EditVoiceBgMusicSwitchListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        EditVoiceActivity.setHasBgMusic(activity, isChecked);
        // Runs after the setter, so any refresh that reads the flag sees the new value.
        EditVoiceActivity.refreshControlStates(activity);
    }
}
