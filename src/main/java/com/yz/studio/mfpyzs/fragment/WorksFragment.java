/*
 * Hosts three work-list pages in a ViewPager paired with a TabLayout. Each onCreateView rebuilds
 * two index-aligned lists of page titles and page fragments. It hands a pager adapter this
 * fragment and the child fragment manager, and static getters expose both lists. While the
 * fragment is started it subscribes to sticky ToWorksBean events on the default EventBus to switch
 * pages. The root view is inflated once and detached from its parent in onDestroyView so it can be
 * returned again.
 */
package com.yz.studio.mfpyzs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;
import com.yz.studio.mfpyzs.bean.event.ToWorksBean;
import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import app.listeners.fragment.WorksPagerAdapter;
import app.listeners.fragment.WorksFragmentTabListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorksFragment extends Fragment {

    public View rootView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public List<Fragment> fragments = new ArrayList<>();

    public List<String> titles = new ArrayList<>();

    private WorksFragmentTabListener tabListener;


    /**
     * Returns the live list itself, so callers see the entries added in onCreateView.
     */
    public static List<Fragment> getFragments(WorksFragment fragment) {
        return fragment.fragments;
    }

    public static List<String> getTitles(WorksFragment fragment) {
        return fragment.titles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls reuse the view that onDestroyView detached from its old parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_works, container, false);
        }
        ButterKnife.bind(this, rootView);
        // Clearing first keeps repeated onCreateView calls from doubling the entries, e.g. six
        // titles instead of three.
        fragments.clear();
        titles.clear();
        titles.add("合成配音");
        titles.add("录音");
        titles.add("真人配音");

        // The order must match titles: index 0 is TtsWorkFragment, 1 RecordWorkFragment, 2
        // LiveWorkFragment.
        fragments.add(new TtsWorkFragment());
        fragments.add(new RecordWorkFragment());
        fragments.add(new LiveWorkFragment());
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setArguments(new Bundle());
        }
        // Pages are nested fragments, so they are managed by the child fragment manager.
        viewPager.setAdapter(new WorksPagerAdapter(this,getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // A reused root keeps the same TabLayout, so the old listener is removed to stop two from
        // firing per selection.
        if (tabListener != null) {
            tabLayout.removeOnTabSelectedListener(tabListener);
        }
        tabListener = new WorksFragmentTabListener(this);
        tabLayout.addOnTabSelectedListener(tabListener);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Adding a view that still has a parent throws IllegalStateException, so the cached root
        // is detached here.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any pending sticky ToWorksBean at once, on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This clears every sticky event on the default bus, not only ToWorksBean.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 跳到作品页。
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkFragment(ToWorksBean toWorksBean) {
        String type = toWorksBean.getType();
        // The bound pager is null until onCreateView has run.
        if (viewPager == null) return;
        // "toWorks" selects page 0 and "toLiveWorks" selects page 2; any other type leaves the
        // page unchanged.
        if ("toWorks".equals(type)) {
            viewPager.setCurrentItem(0);
        } else if ("toLiveWorks".equals(type)) {
            viewPager.setCurrentItem(2);
        }
    }

}
