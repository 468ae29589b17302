package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.LiveVoiceTipsActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceTipsActivity_ViewBinding;

public class LiveVoiceTipsClickDelegate extends b_2 {
    public final LiveVoiceTipsActivity activity;

    /**
     * Only the activity is kept; the view binding argument is ignored.
     */
    public LiveVoiceTipsClickDelegate(LiveVoiceTipsActivity_ViewBinding viewBinding, LiveVoiceTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // Every view routed here goes to the same onClick.
        activity.onClick(view);
    }
}
