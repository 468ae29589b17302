/*
 * A tab selection listener for the works fragment. It keeps no reference to the fragment, and none
 * of its three callbacks changes any state.
 */
package app.listeners.fragment;

import com.google.android.material.tabs.TabLayout;
import com.yz.studio.mfpyzs.fragment.WorksFragment;

public class WorksFragmentTabListener implements TabLayout.OnTabSelectedListener {
  public WorksFragmentTabListener(WorksFragment fragment) {
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab.getPosition() != 0) {
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
