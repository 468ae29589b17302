package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.MusicActivity_ViewBinding;

public class MusicViewClickListener extends b_2 {
    public final MusicActivity activity;

    public MusicViewClickListener(MusicActivity_ViewBinding binding, MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    /**
     * Forwards the clicked view to the activity's shared onClick handler.
     */
    @Override
    public void a(View view) {
        this.activity.onClick(view);
    }
}
