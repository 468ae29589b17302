/*
 * Holds string copies of the speaker's settings taken at construction and turns a dialog pick into
 * result extras plus saved preferences. The Intent carries the copied fields unchanged, together
 * with the picked code and title, so the caller reads everything from the extras and not from
 * SpeakerActivity's later state.
 */
package app.ui.listener;

import android.content.Intent;

import com.yz.studio.mfpyzs.activity.SpeakerActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;

import common.util.PrefUtils;

/**
 * Emotion picked in SpeakerActivity's emotion dialog: returns the speaker captured when the dialog
 * opened, with the chosen emotion, to the caller (result 101).
 */
public class EmotionSelectCallback implements EmotionDialog.OnItemActionListener {

    /**
     * Used only to set the result and finish, so the callback must fire while this activity is
     * still open.
     */
    public final SpeakerActivity activity;

    /**
     * These are copies taken when the callback was built; later changes in the activity are not
     * reflected.
     */
    public final String speakerName;
    public final String speakerHead;
    public final String speakerCode;
    public final String speakerInfo;
    public final String speakerZbid;
    public final String pause;
    public final String ispitch;
    /**
     * This is the value captured at construction; the user's pick is sent separately as
     * emotionCode and emotionTitle, so both reach the caller.
     */
    public final String emotion;
    public final String feature;
    public final String isemotion;
    public final String speed;
    public final String pitch;
    public final EmotionDialog dialog;

    public EmotionSelectCallback(SpeakerActivity activity, String speakerName, String speakerHead, String speakerCode, String speakerInfo, String speakerZbid, String pause, String ispitch, String emotion, String feature, String isemotion, String speed, String pitch, EmotionDialog dialog) {
        this.activity = activity;
        this.speakerName = speakerName;
        this.speakerHead = speakerHead;
        this.speakerCode = speakerCode;
        this.speakerInfo = speakerInfo;
        this.speakerZbid = speakerZbid;
        this.pause = pause;
        this.ispitch = ispitch;
        this.emotion = emotion;
        this.feature = feature;
        this.isemotion = isemotion;
        this.speed = speed;
        this.pitch = pitch;
        this.dialog = dialog;
    }

    @Override
    public void onEmotionSelected(String title, String code) {
        Intent intent = new Intent();
        intent.putExtra("speakerName", this.speakerName);
        intent.putExtra("speakerHead", this.speakerHead);
        intent.putExtra("speakerCode", this.speakerCode);
        intent.putExtra("speakerInfo", this.speakerInfo);
        intent.putExtra("speakerZbid", this.speakerZbid);
        intent.putExtra("pause", this.pause);
        intent.putExtra("ispitch", this.ispitch);
        intent.putExtra("emotion", this.emotion);
        intent.putExtra("feature", this.feature);
        intent.putExtra("isemotion", this.isemotion);
        // The code and title come straight from the dialog, not from the captured fields.
        intent.putExtra("emotionCode", code);
        intent.putExtra("emotionTitle", title);
        intent.putExtra("speed", this.speed);
        intent.putExtra("pitch", this.pitch);
        // 记住最后选择的情绪
        PrefUtils.putString(BaseApplication.appContext, "emotionCode", code);
        // The preference keys are the same names as the extras, emotionCode and emotionTitle.
        PrefUtils.putString(BaseApplication.appContext, "emotionTitle", title);
        // The dialog is dismissed before finish() so its window is not left attached to a
        // finishing activity.
        this.dialog.dismiss();
        // The result must be set before finish() for the caller's onActivityResult to receive code
        // 101 and this Intent.
        this.activity.setResult(101, intent);
        this.activity.finish();
    }
}
