/*
 * Pages speaker-category fragments, titling each tab with the category record's catname. The page
 * count comes from speakers while pages come from fragments. The caller must set both lists before
 * the pager binds, with fragments at least as long as speakers and in matching order.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;

import java.util.List;

public class LiveSpeakerPagerAdapter extends FragmentStatePagerAdapter {
    public List<LiveSpeakerResponse.ModelBean> speakers;
    public List<Fragment> fragments;

    public LiveSpeakerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return speakers.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return speakers.get(position).getCatname();
    }
}
