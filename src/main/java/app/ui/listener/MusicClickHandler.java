package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.MusicActivity_ViewBinding;

public class MusicClickHandler extends b_2 {

    public final MusicActivity activity;

    public MusicClickHandler(MusicActivity_ViewBinding musicActivity_viewBinding, MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    /**
     * Forwards the clicked view to the activity's onClick; the binding argument is accepted but
     * not stored.
     */
    @Override
    public void a(View p0) {
        this.activity.onClick(p0);
    }
}
