package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.activity.ToolMusicActivity_ViewBinding;

public class ToolMusicClickListener extends b_2 {
    public final ToolMusicActivity activity;

    public ToolMusicClickListener(ToolMusicActivity_ViewBinding toolMusicActivity_viewBinding, ToolMusicActivity toolMusicActivity) {
        this.activity = toolMusicActivity;
    }

    /**
     * Forwards to the activity's onViewClicked, not onClick, with the clicked view; the binding
     * argument is not kept.
     */
    @Override
    public void a(View p0) {
        this.activity.onViewClicked(p0);
    }
}
