package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceTipsActivity;
import com.yz.studio.mfpyzs.bean.LiveExampleMusicModel;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

import common.util.PrefUtils;

/**
 * Answers the reminder dialog shown for the sound at a given list position in
 * LiveSpeakerDetailActivity. Confirming dismisses the dialog, opens LiveVoiceTipsActivity for that
 * sound and records the speaker and sound. Cancelling finishes the whole activity, not just the
 * dialog.
 */
public class LiveSpeakerRemindListener implements RemindDialog.OnRemindClickListener {
    public final LiveSpeakerDetailActivity activity;
    public final RemindDialog dialog;
    public final int position;

    public LiveSpeakerRemindListener(LiveSpeakerDetailActivity activity, RemindDialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
        // Name and URL are read from the list when the user confirms, so position must still be
        // valid in the list at that moment.
        String soundName = ((LiveExampleMusicModel) LiveSpeakerDetailActivity.getSoundList(activity).get(position)).getSoundname();
        String soundUrl = ((LiveExampleMusicModel) LiveSpeakerDetailActivity.getSoundList(activity).get(position)).getSoundurl();
        LiveVoiceTipsActivity.launch(activity, LiveSpeakerDetailActivity.getSpeakerDetail(activity), LiveSpeakerDetailActivity.getSpeakerType(activity), soundName, soundUrl);
        // Tracking runs after the launch and uses the speaker's name and id together with the
        // chosen sound's name and URL.
        PrefUtils.trackSpeakerSound(LiveSpeakerDetailActivity.getSpeaker(activity).getSpeakername(), LiveSpeakerDetailActivity.getSpeaker(activity).getSpeakerid(), soundName, soundUrl);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
