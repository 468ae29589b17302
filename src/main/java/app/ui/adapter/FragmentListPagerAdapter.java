package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.l.a.m;
import b.l.a.y;

import java.util.List;

public class FragmentListPagerAdapter extends y {
    public List<Fragment> fragments;

    public FragmentListPagerAdapter(m fm) {
        super(fm);
    }


    @Override
    public int a() {
        // The page count is the fragment list size. Call setFragments before the pager asks for
        // the count.
        return fragments.size();
    }

    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }

    /**
     * The list is stored as given. Changing it later changes what the pager reports.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

}
