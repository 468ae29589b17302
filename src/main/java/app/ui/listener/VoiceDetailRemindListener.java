/*
 * Confirming the reminder copies the current work's text, speaker, rate, volume, background music,
 * delays and intonation into an EditWorksBean. It serializes the bean with Gson and opens
 * MakeTtsActivity with that JSON. Cancel only dismisses the dialog.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.bean.event.EditWorksBean;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

public class VoiceDetailRemindListener implements RemindDialog.OnRemindClickListener {
    public final VoiceDetailActivity activity;
    public final RemindDialog dialog;

    public VoiceDetailRemindListener(VoiceDetailActivity activity, RemindDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
         // A null or empty volume is stored as "0" first, so the bean below never receives an
         // empty volume.
         if(TextUtils.isEmpty(VoiceDetailActivity.getVolume(activity))) {
             VoiceDetailActivity.setVolume(activity,"0");
         }
        // Argument order must match the EditWorksBean constructor. Each value is read from the
        // activity at confirm time.
        EditWorksBean editWorksBean = new EditWorksBean(VoiceDetailActivity.getContent(activity),
                VoiceDetailActivity.getHeadUrl(activity),
                VoiceDetailActivity.getSpeakerName(activity),
                VoiceDetailActivity.getSpeakerCode(activity), VoiceDetailActivity.getSpeechRate(activity), VoiceDetailActivity.getVolume(activity),
                VoiceDetailActivity.getBgMusicName(activity),VoiceDetailActivity.getBgMusicUrl(activity),VoiceDetailActivity.getTextVolume(activity),VoiceDetailActivity.getBgVolume(activity),VoiceDetailActivity.getTextDelayTime(activity),VoiceDetailActivity.getBgDelayTime(activity),
                VoiceDetailActivity.getIntonation(activity),
                VoiceDetailActivity.getWorkId(activity)
        );
        String json = new Gson().toJson(editWorksBean);
        MakeTtsActivity.launch(activity, json);
        // The dialog is dismissed only after MakeTtsActivity has been launched.
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
