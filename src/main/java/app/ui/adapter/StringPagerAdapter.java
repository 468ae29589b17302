/*
 * Pages fragments under fixed string titles. The count and tab titles come from titles, while the
 * pages come from fragments. Both must be set before the pager binds, with fragments holding at
 * least titles.length entries in the same order.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class StringPagerAdapter extends FragmentStatePagerAdapter {
    public String[] titles;
    public List<Fragment> fragments;

    public StringPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
