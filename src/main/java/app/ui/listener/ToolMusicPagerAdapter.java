/*
 * Feeds the music tool screen's pager from two activity lists: fragments for the pages and tab
 * titles for their labels. Both lists are read fresh on each call.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ToolMusicPagerAdapter extends FragmentPagerAdapter {
  public final ToolMusicActivity toolMusicActivity;

  public ToolMusicPagerAdapter(ToolMusicActivity toolMusicActivity, FragmentManager fm) {
    super(fm);
    this.toolMusicActivity = toolMusicActivity;
  }

  @Override public int getCount() {
    // Page count comes from the fragment list only, so the title list needs an entry at each of
    // those indices or getPageTitle throws.
    return ToolMusicActivity.getFragments(toolMusicActivity).size();
  }

  @Override public Fragment getItem(int position) {
    return ToolMusicActivity.getFragments(toolMusicActivity).get(position);
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    // Defers to FragmentPagerAdapter, which detaches the fragment rather than removing it, so the
    // same instance can be reattached.
    super.destroyItem(container, position, object);
  }

  @Override public CharSequence getPageTitle(int position) {
    return ToolMusicActivity.getTabTitles(toolMusicActivity).get(position);
  }
}
