/*
 * Handles an emotion picked in the emotion dialog for one speaker row, taking a path chosen by the
 * fragment's source value. With source "make" it hands the captured speaker settings plus the
 * picked emotion back to the calling activity and finishes it. With source "main" it builds an
 * edit-works model from the list row at position, opens the TTS screen with it as JSON and sends
 * an analytics event. In all cases the pick is then saved to preferences and the dialog closed.
 */
package app.speaker.callback;

import android.content.Intent;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.EditWorksBean;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;
import com.yz.studio.mfpyzs.fragment.speaker.SpeakerListMakeFragment;

import common.util.PrefUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The fields are snapshots taken when the dialog was built; only the "main" path reads the
 * fragment's live speaker list, so position must still index that list when an emotion is picked.
 */
public class EmotionSelectListener implements EmotionDialog.OnItemActionListener {

    public final SpeakerListMakeFragment fragment;

    public final String speakerName;
    public final String speakerHead;
    public final String speakerCode;
    public final String speakerInfo;
    public final String speakerZbid;
    public final String pause;
    public final String ispitch;
    public final String emotion;
    public final String feature;
    public final String isemotion;
    public final String speed;
    public final String pitch;
    public final int position;
    public final EmotionDialog dialog;

    public EmotionSelectListener(SpeakerListMakeFragment fragment, String speakerName, String speakerHead, String speakerCode, String speakerInfo, String speakerZbid, String pause, String ispitch, String emotion, String feature, String isemotion, String speed, String pitch, int position, EmotionDialog dialog) {
        this.fragment = fragment;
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
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onEmotionSelected(String title, String code) {
        // A source matching neither branch skips both but still stores the emotion and dismisses
        // the dialog.
        if ("make".equals(SpeakerListMakeFragment.getSource(this.fragment))) {
            // Hand the chosen speaker and emotion back to the calling screen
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
            // The picked code and title go under their own keys, next to the captured emotion
            // field rather than replacing it.
            intent.putExtra("emotionCode", code);
            intent.putExtra("emotionTitle", title);
            intent.putExtra("speed", this.speed);
            intent.putExtra("pitch", this.pitch);
            // The caller has to look for result code 101; requireNonNull throws if the fragment is
            // no longer attached to an activity.
            Objects.requireNonNull(this.fragment.getActivity()).setResult(101, intent);
            this.fragment.getActivity().finish();
        } else if ("main".equals(SpeakerListMakeFragment.getSource(this.fragment))) {
            // Cover, name and code come from the list row at position, while speed and pitch come
            // from the captured fields; pitch must parse as a float or this line throws before
            // anything is launched. The picked emotion is not part of this model.
            EditWorksBean model = new EditWorksBean("", SpeakerListMakeFragment.getSpeakerList(this.fragment).get(position).getZbcover(), SpeakerListMakeFragment.getSpeakerList(this.fragment).get(position).getSpeakername(), SpeakerListMakeFragment.getSpeakerList(this.fragment).get(position).getSpeakercode(), String.valueOf(this.speed), String.valueOf(this.pitch), "", "", 1.0d, 0.6d, 0, 0, Float.parseFloat(this.pitch), "");
            String json = new Gson().toJson(model);
            MakeTtsActivity.launch(this.fragment.getActivity(), json);
            String name = SpeakerListMakeFragment.getSpeakerList(this.fragment).get(this.position).getSpeakername();
            String code2 = SpeakerListMakeFragment.getSpeakerList(this.fragment).get(this.position).getSpeakercode();
            Map<String, Object> map = new HashMap<>();
            map.put("speakerName", name);
            map.put("speakerCode", code2);
            // The event carries the same row's speaker name and code, read again from the list
            // after the launch.
            MobclickAgent.onEventObject(PrefUtils.context, "home_speaker_make", map);
        }
        // Remember the last chosen emotion
        PrefUtils.putString(BaseApplication.appContext, "emotionCode", code);
        // This runs after finish() on the "make" path too, since finish() only requests closing
        // and does not end this method.
        PrefUtils.putString(BaseApplication.appContext, "emotionTitle", title);
        this.dialog.dismiss();
    }
}
