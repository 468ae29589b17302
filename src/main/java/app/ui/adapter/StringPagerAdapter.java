package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.l.a.A;
import b.l.a.m;

import java.util.List;

public class StringPagerAdapter extends A {
    public String[] titles;
    public List<Fragment> fragments;

    public StringPagerAdapter(m supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public int a() {
        // The page count is the number of titles. Both titles and fragments must be set, with
        // fragments at least as long.
        return titles.length;
    }

    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }

    @Override
    public CharSequence a(int position) {
        // Title i labels fragment i. No bounds check is done here.
        return titles[position];
    }
}
