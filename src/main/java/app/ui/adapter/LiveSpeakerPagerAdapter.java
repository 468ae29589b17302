package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.l.a.A;
import b.l.a.m;

import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;

import java.util.List;

public class LiveSpeakerPagerAdapter extends A {
    public List<LiveSpeakerResponse.ModelBean> speakers;
    public List<Fragment> fragments;

    public LiveSpeakerPagerAdapter(m fm) {
        super(fm);
    }

    @Override
    public Fragment c(int position) {

        // Needs fragments to have at least as many entries as speakers. Index i pairs with speaker
        // i.
        return fragments.get(position);
    }

    @Override
    public int a() {
        // The page count follows the speaker list, not the fragment list.
        return speakers.size();
    }


    @Override
    public void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }

    @Override
    public CharSequence a(int position) {
        // Each tab title is the speaker category's name.
        return speakers.get(position).getCatname();
    }
}
