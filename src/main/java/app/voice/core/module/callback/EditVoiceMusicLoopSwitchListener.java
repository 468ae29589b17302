package app.voice.core.module.callback;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.widget.CustomSwitch;

/**
 * Music loop on or off; loop on enables the loop pause and disables the delay controls.
 */
public class EditVoiceMusicLoopSwitchListener implements CustomSwitch.OnCheckedChangeListener {
    public final EditVoiceActivity activity;

    public EditVoiceMusicLoopSwitchListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        EditVoiceActivity.setMusicLoop(activity, isChecked);
        EditVoiceActivity.refreshControlStates(activity);
    }
}
