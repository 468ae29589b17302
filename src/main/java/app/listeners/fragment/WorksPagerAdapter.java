package app.listeners.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yz.studio.mfpyzs.fragment.WorksFragment;

/**
 * Every call reads the fragment's lists afresh, so getFragments and getTitles must stay the same
 * length.
 */
public class WorksPagerAdapter extends b.l.a.y {
  public final WorksFragment fragment;

  public WorksPagerAdapter(WorksFragment fragment, b.l.a.m fm) {
    super(fm);
    this.fragment = fragment;
  }

  // page count
  @Override
  public int a() {
    return WorksFragment.getFragments(fragment).size();
  }

  // fragment shown at the given page
  @Override
  public Fragment c(int position) {
    // A position outside the fragment list throws IndexOutOfBoundsException.
    return WorksFragment.getFragments(fragment).get(position);
  }

  @Override
  public void a(ViewGroup container, int position, Object object) {
    super.a(container, position, object);
  }

  // tab title of the given page
  @Override
  public CharSequence a(int position) {
    // Titles are looked up by the same position as pages.
    return WorksFragment.getTitles(fragment).get(position);
  }
}
