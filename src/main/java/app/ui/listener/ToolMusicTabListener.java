package app.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.yz.studio.mfpyzs.activity.ToolMusicActivity;

/**
 * Switching tabs stops the preview in both lists, so only the page in view can play.
 */
public class ToolMusicTabListener implements TabLayout.OnTabSelectedListener {
    public final ToolMusicActivity activity;

    public ToolMusicTabListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.refreshFragments();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
