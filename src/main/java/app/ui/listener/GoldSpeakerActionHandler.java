package app.ui.listener;

import android.content.Intent;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.SpeakerActivity;
import com.yz.studio.mfpyzs.dialog.GoldSpeakerDialog;

import common.util.PrefUtils;

/**
 * Listener for GoldSpeakerDialog shown by MakeTtsActivity. The dialog reads activity itself for
 * cancel and open-SVIP; "change speaker" comes here.
 */
public class GoldSpeakerActionHandler implements GoldSpeakerDialog.OnClickBottomListener {
    public final MakeTtsActivity activity;

    public GoldSpeakerActionHandler(MakeTtsActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog and opens the speaker list the same way relative_speaker does
     * (request 100, result 101).
     */
    public void onChangeSpeaker() {
        MakeTtsActivity.getGoldSpeakerDialog(activity).dismiss();
        Intent intentSpeaker = new Intent(activity, SpeakerActivity.class);
        intentSpeaker.putExtra("speakerPosition", MakeTtsActivity.getSpeakerPosition(activity));
        activity.startActivityForResult(intentSpeaker, 100);
        // 统计 配音员
        PrefUtils.onEvent("speakerClick");
    }
}
