/*
 * Pages one fragment per speech-synthesis voice category, titling each tab with that entry's
 * catname. The count follows zhuboList and the pages follow fragments. Both public fields must be
 * set before the pager binds, and fragment i must belong to zhuboList entry i.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

import java.util.List;

/**
 * desc   : 语音合成主播adapter
 */
public class TtsZhuboPagerAdapter extends FragmentStatePagerAdapter {
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean> zhuboList;
    public List<Fragment> fragments;

    public TtsZhuboPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return zhuboList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return zhuboList.get(position).getCatname();
    }
}
