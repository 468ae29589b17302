package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity_ViewBinding;

public class LiveVoiceTextClickListener extends b_2 {

    public final LiveVoiceTextActivity activity;

    /**
     * The view-binding argument is not kept; every click forwards the clicked view unchanged to
     * the activity's onClick.
     */
    public LiveVoiceTextClickListener(LiveVoiceTextActivity_ViewBinding liveVoiceTextActivity_viewBinding, LiveVoiceTextActivity liveVoiceTextActivity) {
        this.activity = liveVoiceTextActivity;
    }

    @Override
    public void a(View p0) {
        this.activity.onClick(p0);
    }
}
