package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.l.a.A;
import b.l.a.m;

import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

import java.util.List;

/**
 * desc   : 语音合成主播adapter
 */
public class TtsZhuboPagerAdapter extends A {
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean> zhuboList;
    public List<Fragment> fragments;

    public TtsZhuboPagerAdapter(m fm) {
        super(fm);
    }

    @Override
    public Fragment c(int position) {
        // Needs fragments and zhuboList to be assigned. Fragment i pairs with voice category i.
        return fragments.get(position);
    }

    @Override
    public int a() {
        // The page count follows the category list, so the fragment list must not be shorter.
        return zhuboList.size();
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }

    @Override
    public CharSequence a(int position) {
        // Each tab title is the voice category's name.
        return zhuboList.get(position).getCatname();
    }
}
