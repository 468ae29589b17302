/*
 * Shows speaker categories as tabs above a ViewPager, with one SpeakerListMakeFragment page per
 * category. onCreateView starts queryTtsAnchors, and the load and error consumers both receive
 * this fragment. setupTabs builds the tabs and pages from speakerCategories, but only once,
 * guarded by pendingTabSetup, which onCreate sets. refreshSpeakerLists calls resetPlayback on
 * every page.
 */
package com.yz.studio.mfpyzs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.fragment.speaker.SpeakerListMakeFragment;

import app.ui.adapter.TtsZhuboPagerAdapter;
import app.listeners.fragment.SpeakerFragmentLoadConsumer;
import app.listeners.fragment.SpeakerFragmentErrorConsumer;
import lib.studio.dubbing.app.listener.SpeakerTabSelectedListener;
import app.net.api.ApiClient;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SpeakerFragment extends Fragment {

    public View rootView;

    public TabLayout tlSpeakerType;

    public ViewPager viewPager;

    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Set to true in onCreate and to false after the first successful setupTabs, so later results
     * cannot add tabs twice.
     */
    public boolean pendingTabSetup;

    // onDestroy 时取消该请求
    public Disposable requestDisposable;

    /**
     * The category list read by setupTabs. It is also given directly to the pager adapter, so the
     * adapter and this fragment share one list.
     */
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean> speakerCategories = new ArrayList<>();

    public TtsZhuboPagerAdapter pagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingTabSetup = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once; later calls reuse the same tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_speaker, container, false);
        }
        ButterKnife.bind(this, rootView);
        // Runs on each onCreateView and disposes the previous request first. The pendingTabSetup
        // flag in setupTabs prevents duplicate tabs from repeated results.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        requestDisposable = ApiClient.getInstance()
                .queryTtsAnchors()
                .subscribe(new SpeakerFragmentLoadConsumer(this), new SpeakerFragmentErrorConsumer(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whichever request is still running when the fragment is destroyed.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept rootView must leave its old parent before the next onCreateView returns it
        // again.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    /**
     * Returns the list itself, not a copy, so callers can fill the list that setupTabs reads.
     */
    public static List getSpeakerCategories(SpeakerFragment speakerFragment) {
        return speakerFragment.speakerCategories;
    }

    // 仅在首次拿到分类数据时创建标签页和对应的列表页
    public static void setupTabs(SpeakerFragment speakerFragment) {
        // Does nothing while the list is empty or after tabs have been built. For example, an
        // empty first result leaves the flag true, so a later non-empty result can still build the
        // tabs.
        if (speakerFragment.speakerCategories.size() > 0 && speakerFragment.pendingTabSetup) {
            for (QryTtsZhuboResponse.TtsZhuboAllListBean bean : speakerFragment.speakerCategories) {
                speakerFragment.tlSpeakerType.addTab(speakerFragment.tlSpeakerType.newTab().setText(bean.getCatname()));
            }

            // Page i is built from category i, so it lines up with tab i. Each page gets its
            // category's speaker list as JSON, with the source set to "main".
            for (int i = 0; i < speakerFragment.speakerCategories.size(); i++) {
                Gson gson = new Gson();
                String speakerListString = gson.toJson(speakerFragment.speakerCategories.get(i).getZhuboList());
                SpeakerListMakeFragment listFragment = new SpeakerListMakeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("speakerListString", speakerListString);
                bundle.putString("source", "main");
                listFragment.setArguments(bundle);
                speakerFragment.fragments.add(listFragment);
            }

            // The adapter uses the child fragment manager because the pages are nested inside this
            // fragment. It holds the same list references as this fragment.
            speakerFragment.pagerAdapter = new TtsZhuboPagerAdapter(speakerFragment.getChildFragmentManager());
            speakerFragment.pagerAdapter.zhuboList = speakerFragment.speakerCategories;
            speakerFragment.pagerAdapter.fragments = speakerFragment.fragments;
            speakerFragment.viewPager.setAdapter(speakerFragment.pagerAdapter);
            // Swiping pages moves the tab indicator. Tab selection is handled by a
            // SpeakerTabSelectedListener that is given this fragment.
            speakerFragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(speakerFragment.tlSpeakerType));
            speakerFragment.tlSpeakerType.addOnTabSelectedListener(new SpeakerTabSelectedListener(speakerFragment));
            speakerFragment.pendingTabSetup = false;
        }
    }

    public void refreshSpeakerLists() {
        if (fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                // The cast is valid because setupTabs adds only SpeakerListMakeFragment instances
                // to this list.
                SpeakerListMakeFragment listFragment = (SpeakerListMakeFragment) fragments.get(i);
                listFragment.resetPlayback();
            }
        }
    }

}
