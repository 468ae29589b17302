/*
 * Pages one fragment per sub-category, titling each tab with that record's catsubname. getCount
 * reads subCategories but getItem reads fragments, so the caller must assign both fields before
 * binding and keep fragment i matched to sub-category i. If the fragment list is shorter, getItem
 * throws for the positions it lacks.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.yz.studio.mfpyzs.bean.v2model.SampleMusicV3Response;

import java.util.List;

/**
 * desc   : 级联分类的adapter
 */
public class SubCategoryPagerAdapter extends FragmentStatePagerAdapter {
    public List<SampleMusicV3Response.AllSampleMusicListBean> subCategories;
    public List<Fragment> fragments;

    public SubCategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return subCategories.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subCategories.get(position).getCatsubname();
    }
}
