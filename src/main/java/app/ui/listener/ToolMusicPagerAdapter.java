package app.ui.listener;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yz.studio.mfpyzs.activity.ToolMusicActivity;

/**
 * Pages come from the activity's fragment list and titles from its tab title list. The title list
 * needs at least as many entries as there are fragments.
 */
public class ToolMusicPagerAdapter extends b.l.a.y {
  public final ToolMusicActivity toolMusicActivity;

  public ToolMusicPagerAdapter(ToolMusicActivity toolMusicActivity, b.l.a.m fm) {
    super(fm);
    this.toolMusicActivity = toolMusicActivity;
  }

  @Override public int a() {
    return ToolMusicActivity.getFragments(toolMusicActivity).size();
  }

  @Override public Fragment c(int position) {
    return ToolMusicActivity.getFragments(toolMusicActivity).get(position);
  }

  @Override public void a(ViewGroup container, int position, Object object) {
    super.a(container, position, object);
  }

  @Override public CharSequence a(int position) {
    return ToolMusicActivity.getTabTitles(toolMusicActivity).get(position);
  }
}
