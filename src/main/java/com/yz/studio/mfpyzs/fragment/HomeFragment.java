/*
 * Runs the home screen: a looping image banner, a list of voice template categories, shortcut
 * buttons to the TTS, live and recording screens, and a notice bar. onCreateView inflates the
 * layout once, binds the views, joins the default EventBus, connects both adapters to the
 * fragment's lists and starts the category and banner queries. onDestroy leaves the bus and
 * disposes both requests. The banner loops only between onStart and onStop. A sticky
 * NoticeMineEvent shows the notice bar, and the close button hides it again.
 */
package com.yz.studio.mfpyzs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.yz.studio.mfpyzs.activity.LiveVoiceActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.activity.TemplateListActivity;
import com.yz.studio.mfpyzs.adapter.MainClassifyRecycleAdapter;
import com.yz.studio.mfpyzs.bean.event.NoticeMineEvent;
import com.yz.studio.mfpyzs.bean.v2model.QryBannerResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryModelMusicResponse;
import com.yz.studio.mfpyzs.widget.MarqueeText;

import app.listeners.fragment.HomeFragmentBannerConsumer;
import app.listeners.fragment.HomeFragmentBannerListener;
import app.listeners.fragment.HomeFragmentErrorConsumer;
import app.listeners.fragment.HomeFragmentErrorConsumer2;
import app.listeners.fragment.HomeFragmentModelMusicConsumer;
import app.net.api.ApiClient;
import app.ui.adapter.BannerImageAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment implements MainClassifyRecycleAdapter.MainClassifyItemClickListener {

    public Banner banner;
    public RecyclerView recyclerview;

    public MarqueeText simpleMarqueeView;
    public RelativeLayout rlNotice;

    public MainClassifyRecycleAdapter classifyAdapter;
    /**
     * Rows for the category list; onItemClick reads the tapped row from here.
     */
    public List<QryModelMusicResponse.ModelBean> modelList = new ArrayList<>();
    /**
     * Banner entries handed to BannerImageAdapter each time the view is created.
     */
    public List<QryBannerResponse.ModelBean> bannerList = new ArrayList<>();
    public BannerImageAdapter bannerAdapter;
    public View rootView;
    public Disposable modelSubscription;
    /**
     * Last notice text received through noticeEvent.
     */
    public String noticeContent;
    public Disposable bannerSubscription;

    /**
     * These static getters expose the lists and adapters to code outside the class.
     */
    public static List<QryBannerResponse.ModelBean> getBannerList(HomeFragment fragment) {
        return fragment.bannerList;
    }

    public static List getModelList(HomeFragment fragment) {
        return fragment.modelList;
    }

    public static MainClassifyRecycleAdapter getClassifyAdapter(HomeFragment fragment) {
        return fragment.classifyAdapter;
    }

    public static BannerImageAdapter getBannerAdapter(HomeFragment fragment) {
        return fragment.bannerAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void noticeEvent(NoticeMineEvent noticeMineEvent) {
        // Because the event is sticky, it reaches this fragment even when it was posted before the
        // registration in onCreateView, and the bar stays visible until img_close is tapped.
        noticeContent = noticeMineEvent.getNoticeContent();
        rlNotice.setVisibility(View.VISIBLE);
        simpleMarqueeView.setVisibility(View.VISIBLE);
        simpleMarqueeView.setText(noticeContent);
        simpleMarqueeView.setFocusable(true);
        simpleMarqueeView.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once; later calls reuse the cached view, which onDestroyView detaches from
        // its old parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        ButterKnife.bind(this, rootView);
        // onCreateView can run several times for one instance, and EventBus throws when an already
        // registered subscriber registers again, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // New adapters are created on each view creation, over the same modelList and bannerList
        // fields.
        classifyAdapter = new MainClassifyRecycleAdapter(getActivity(), modelList);
        recyclerview.setAdapter(classifyAdapter);
        // Item taps come back to onItemClick below.
        classifyAdapter.listener = this;

        bannerAdapter = new BannerImageAdapter(bannerList);
        // Sets the banner's scroll time to 400 and starts its auto loop; onStop pauses the loop
        // and onStart resumes it.
        banner.setAdapter(bannerAdapter).setScrollTime(400).setIndicator(new CircleIndicator(getActivity())).start();
        banner.setOnBannerListener(new HomeFragmentBannerListener(this));

        // The category query's Disposable is stored in bannerSubscription and the banner query's
        // in modelSubscription; onDestroy disposes both the same way.
        bannerSubscription = ApiClient.getInstance().queryVoiceTemplateCategories().subscribe(new HomeFragmentModelMusicConsumer(this), new HomeFragmentErrorConsumer(this));
        modelSubscription = ApiClient.getInstance().queryBanner().subscribe(new HomeFragmentBannerConsumer(this), new HomeFragmentErrorConsumer2(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The parent check avoids calling removeView on null when the cached view is not attached.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup v = (ViewGroup) rootView.getParent();
            v.removeView(rootView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onStop keeps notices arriving while the fragment is
        // stopped but still alive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (modelSubscription != null && !modelSubscription.isDisposed()) {
            modelSubscription.dispose();
        }
        if (bannerSubscription != null && !bannerSubscription.isDisposed()) {
            bannerSubscription.dispose();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must be a valid index into modelList; the three category fields become the
        // arguments to TemplateListActivity.launch.
        String cattype = modelList.get(position).getCattype();
        String catsubtype = modelList.get(position).getCatsubtype();
        String catname = modelList.get(position).getCatname();

        TemplateListActivity.launch(getActivity(), catname, cattype, catsubtype);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Ids not listed here fall through to default and do nothing.
            case R.id.linear_tts:
                MakeTtsActivity.launch(getActivity(), "");
                break;
            case R.id.linear_live:
                LiveVoiceActivity.start(getActivity());
                break;
            case R.id.linear_record:
                SoundRecordActivity.start(getActivity());
                break;
            case R.id.img_close:
                // Hides the bar and its text; a later NoticeMineEvent shows them again.
                rlNotice.setVisibility(View.GONE);
                simpleMarqueeView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
