/*
 * Keeps the example fragment's pager and its stored position in step with the selected tab, then
 * refreshes its lists. Unselect and reselect do nothing.
 */
package app.listeners.fragment;

import com.google.android.material.tabs.TabLayout;
import com.yz.studio.mfpyzs.fragment.ExampleFragment;

public class ExampleFragmentTabListener implements TabLayout.OnTabSelectedListener {
  public final ExampleFragment fragment;

  public ExampleFragmentTabListener(ExampleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // show the selected tab's page without animation
    fragment.viewPager.setCurrentItem(tab.getPosition(), false);
    // The position is stored after the pager moves, and refreshLists runs last so it sees the new
    // position.
    ExampleFragment.setCurrentPosition(fragment, tab.getPosition());
    fragment.refreshLists();
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
