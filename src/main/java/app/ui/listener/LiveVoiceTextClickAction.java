package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity_ViewBinding;

public class LiveVoiceTextClickAction extends b_2 {

    public final LiveVoiceTextActivity activity;

    public LiveVoiceTextClickAction(LiveVoiceTextActivity_ViewBinding liveVoiceTextActivity_viewBinding, LiveVoiceTextActivity liveVoiceTextActivity) {
        this.activity = liveVoiceTextActivity;
    }

    /**
     * Same forwarding as the other LiveVoiceText listeners: the clicked view goes to the
     * activity's onClick, and the binding is not kept.
     */
    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
