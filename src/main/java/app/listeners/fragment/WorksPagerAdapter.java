/*
 * Supplies the works fragment's pager with pages and titles taken from two lists held by that
 * fragment. Pages and titles are matched by index.
 */
package app.listeners.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yz.studio.mfpyzs.fragment.WorksFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

public class WorksPagerAdapter extends FragmentPagerAdapter {
  public final WorksFragment fragment;

  public WorksPagerAdapter(WorksFragment fragment, FragmentManager fm) {
    super(fm);
    this.fragment = fragment;
  }

  // page count
  @Override
  public int getCount() {
    // The count comes only from the fragment list. The titles list must be at least as long, or
    // getPageTitle fails for the last pages.
    return WorksFragment.getFragments(fragment).size();
  }

  // fragment shown at the given page
  @Override
  public Fragment getItem(int position) {
    // The pager asks only for positions below getCount, so the index stays in range.
    return WorksFragment.getFragments(fragment).get(position);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Delegates to FragmentPagerAdapter, which detaches the page's fragment rather than removing
    // it.
    super.destroyItem(container, position, object);
  }

  // tab title of the given page
  @Override
  public CharSequence getPageTitle(int position) {
    // A page at index 2 gets the title at index 2.
    return WorksFragment.getTitles(fragment).get(position);
  }
}
