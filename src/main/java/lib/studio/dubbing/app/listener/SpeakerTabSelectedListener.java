package lib.studio.dubbing.app.listener;

import com.google.android.material.tabs.TabLayout;
import com.yz.studio.mfpyzs.fragment.SpeakerFragment;

public class SpeakerTabSelectedListener implements TabLayout.OnTabSelectedListener {
  public final SpeakerFragment fragment;

  public SpeakerTabSelectedListener(SpeakerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // show the selected tab's page without animation
    fragment.viewPager.setCurrentItem(tab.getPosition(), false);
    // Stops any preview still playing on the other pages.
    fragment.refreshSpeakerLists();
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
