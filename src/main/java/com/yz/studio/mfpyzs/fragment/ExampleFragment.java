/*
 * Shows sample recordings as tabbed pages, with one tab and one ExampleListFragment per category.
 * onCreate sets needsInit. onCreateView inflates the layout once, binds the views and starts the
 * sample query. setupTabs turns musicTypes into tabs, pages and an adapter, but only while
 * needsInit is still true. Between onStart and onStop the fragment is registered on the default
 * EventBus: sticky PubEventBus events move the pager, and onClick posts the tab names with the
 * current position. Public fields and static accessors expose this state to code outside the
 * class.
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
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.event.ShowExampleBean;
import com.yz.studio.mfpyzs.bean.v2model.SampleMusicV3Response;
import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import app.listeners.fragment.ExampleFragmentErrorConsumer;
import app.listeners.fragment.ExampleFragmentLoadConsumer;
import app.listeners.fragment.ExampleFragmentTabListener;
import app.net.api.ApiClient;
import app.ui.adapter.SubCategoryPagerAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExampleFragment extends Fragment {

    public TabLayout tlSelectType;
    public ViewPager viewPager;

    public SubCategoryPagerAdapter pagerAdapter;
    public List<Fragment> fragmentList = new ArrayList<>();

    public View rootView;
    /**
     * Index of the selected page, sent by onClick; it stays 0 until setCurrentPosition changes it.
     */
    public int currentPosition = 0;
    /**
     * Categories from the sample query; setupTabs does nothing while this list is empty.
     */
    public List<SampleMusicV3Response.AllSampleMusicListBean> musicTypes = new ArrayList<>();
    /**
     * Tab titles in tab order, rebuilt by setupTabs and sent by onClick.
     */
    public ArrayList<String> typeNames = new ArrayList<>();
    /**
     * True from onCreate until setupTabs has built the tabs once.
     */
    public boolean needsInit;
    public Disposable requestSubscription;

    public static List getMusicTypes(ExampleFragment fragment) {
        return fragment.musicTypes;
    }

    // Builds the tabs and pages once, after the sample categories have been loaded
    public static void setupTabs(ExampleFragment fragment) {
        // Example: three categories give three tabs, three names and three list pages, and index i
        // of each matches category i.
        if (fragment.musicTypes.size() > 0 && fragment.needsInit) {
            fragment.typeNames.clear();
            for (SampleMusicV3Response.AllSampleMusicListBean bean : fragment.musicTypes) {
                TabLayout tlSelectType = fragment.tlSelectType;
                tlSelectType.addTab(tlSelectType.newTab().setText(bean.getCatsubname()));
                fragment.typeNames.add(bean.getCatsubname());
            }
            for (int i = 0; i < fragment.musicTypes.size(); i++) {
                // Each page gets its category's sample list as JSON under the key
                // exampleListString in its arguments bundle.
                String listJson = new Gson().toJson(fragment.musicTypes.get(i).getSamplemusicList());
                Fragment listFragment = new ExampleListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("exampleListString", listJson);
                listFragment.setArguments(bundle);
                fragment.fragmentList.add(listFragment);
            }
            fragment.pagerAdapter = new SubCategoryPagerAdapter(fragment.getChildFragmentManager());
            SubCategoryPagerAdapter adapter = fragment.pagerAdapter;
            adapter.subCategories = fragment.musicTypes;
            adapter.fragments = fragment.fragmentList;
            fragment.viewPager.setAdapter(adapter);
            // Keeps the selected tab in step with swipes; tab selections are handed to
            // ExampleFragmentTabListener.
            fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.tlSelectType));
            fragment.tlSelectType.addOnTabSelectedListener(new ExampleFragmentTabListener(fragment));
            // Cleared last, so any later call returns at once even when categories are present.
            fragment.needsInit = false;
        }
    }

    /**
     * Returns the position it stores, so a caller can use it in the same expression.
     */
    public static int setCurrentPosition(ExampleFragment fragment, int position) {
        fragment.currentPosition = position;
        return position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needsInit = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and reused across view destruction, so the views and tabs
        // bound to it survive.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_example, container, false);
        }
        ButterKnife.bind(this, rootView);

        // A new request starts on every view creation, and setupTabs's flag makes later
        // results no-ops. Only the latest Disposable is kept.
        requestSubscription = ApiClient.getInstance().querySampleRecordings().subscribe(new ExampleFragmentLoadConsumer(this), new ExampleFragmentErrorConsumer(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            // Detaching the cached view from its old parent lets onCreateView return it again,
            // because a view that still has a parent cannot be added to a new one.
            ViewGroup v = (ViewGroup) rootView.getParent();
            v.removeView(rootView);
        }
    }

    public void onClick() {
        // The event is sticky, so a subscriber that registers later still receives the names and
        // position.
        ShowExampleBean showExampleBean = new ShowExampleBean(typeNames, currentPosition);
        EventBus.getDefault().postSticky(showExampleBean);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears every sticky event on the default bus, not only the ones this fragment posted,
        // before leaving the bus.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request is disposed here rather than in onDestroyView, so a response can still
        // arrive while the view is gone.
        if (requestSubscription != null && !requestSubscription.isDisposed()) {
            requestSubscription.dispose();
        }
    }

    /**
     * Sticky delivery means an event posted before onStart is handled right after registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void pubEvents(PubEventBus pubEventBus) {
        String eventType = pubEventBus.getEventType();
        int mPosition = pubEventBus.getMPosition();
        // Only SAMPLETEXT events jump the pager, without animation; viewPager stays null until the
        // views are bound.
        if ("SAMPLETEXT".equals(eventType)) {
            if (viewPager != null) {
                viewPager.setCurrentItem(mPosition, false);
            }
        }
    }

    public void refreshLists() {
        // The cast holds because setupTabs adds only ExampleListFragment instances to this list.
        if (fragmentList.size() > 0) {
            for (int i = 0; i < fragmentList.size(); i++) {
                ((ExampleListFragment) fragmentList.get(i)).resetPlayback();
            }
        }
    }

}
