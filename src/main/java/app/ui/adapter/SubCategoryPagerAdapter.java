package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.l.a.A;
import b.l.a.m;

import com.yz.studio.mfpyzs.bean.v2model.SampleMusicV3Response;

import java.util.List;

/**
 * desc   : 级联分类的adapter
 */
public class SubCategoryPagerAdapter extends A {
    public List<SampleMusicV3Response.AllSampleMusicListBean> subCategories;
    public List<Fragment> fragments;

    public SubCategoryPagerAdapter(m fm) {
        super(fm);
    }

    @Override
    public Fragment c(int position) {
        // Needs fragments and subCategories to be assigned and the same length. Fragment i pairs
        // with the title at index i.
        return fragments.get(position);
    }

    @Override
    public int a() {
        // The page count comes from the category list, not from the fragment list.
        return subCategories.size();
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }

    @Override
    public CharSequence a(int position) {
        // Each tab title is the sub-category's name.
        return subCategories.get(position).getCatsubname();
    }
}
