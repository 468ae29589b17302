/*
 * Success callback for the live-voice speaker request. It closes the progress dialog, replaces the
 * activity's speaker groups with the returned list, and rebuilds the view pager from them.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LiveVoiceActivity;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LiveVoiceSpeakerConsumer implements Consumer<Object> {
    public final LiveVoiceActivity activity;

    public LiveVoiceSpeakerConsumer(LiveVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        LiveSpeakerResponse response = (LiveSpeakerResponse) o;
        // The dialog is dismissed before the rc check, so it closes whether or not the result is
        // usable.
        LiveVoiceActivity.getProgressDialog3(activity).dismiss();
        String rcString = response.getRc();
        List<LiveSpeakerResponse.ModelBean> list = response.getModel();
        // Success needs rc "0" and at least one item. Groups are cleared before addAll so a reload
        // replaces them instead of appending duplicates. Example: rc "0" with an empty list takes
        // the else branch and reports rc 0.
        if ("0".equals(rcString) && list.size() > 0) {
            LiveVoiceActivity.getSpeakerGroups(activity).clear();
            LiveVoiceActivity.getSpeakerGroups(activity).addAll(list);
            LiveVoiceActivity.setupViewPager(activity);
        } else {
            // rc arrives as a String; a non-numeric value throws NumberFormatException here.
            int rc = Integer.parseInt(rcString);
            ToastUtils.showRcError(activity, rc);
        }
    }
}
