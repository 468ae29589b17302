/*
 * Loads the live-voice speaker categories from the network and shows one pager page per category,
 * with two tab labels that switch between page 0 and page 1. onCreate shows a loading dialog and
 * subscribes to ApiClient.queryLiveSpeakers with a LiveVoiceSpeakerConsumer and a
 * LiveVoiceErrorHandler, both given this activity. The static helpers take the activity as a
 * parameter and read or write its public fields. setupViewPager turns the speakerGroups list into
 * fragments and an adapter. onDestroy disposes the request and dismisses the dialog.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.liveVoice.LiveVoiceFragment;
import com.yz.studio.mfpyzs.viewpager.NoSlidingViewPager;

import app.ui.adapter.LiveSpeakerPagerAdapter;
import app.ui.listener.LiveVoiceErrorHandler;
import app.ui.listener.LiveVoiceSpeakerConsumer;
import app.net.api.ApiClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 真人配音
 */
public class LiveVoiceActivity extends BaseActivity {

    /**
     * Speaker categories in pager order. setupViewPager reads this list and hands the same list to
     * the adapter.
     */
    public List<LiveSpeakerResponse.ModelBean> speakerGroups = new ArrayList<>();
    /**
     * Pages built by setupViewPager, one per entry of speakerGroups at the same index. The adapter
     * holds this same list object.
     */
    public List<Fragment> fragments = new ArrayList<>();


    /**
     * Assigned by LiveVoiceActivity_ViewBinding during ButterKnife.bind in onCreate, as are the
     * other view fields below.
     */
    public TextView title;
    public NoSlidingViewPager viewPager;
    public TextView tvPtAnchor;
    public TextView tvGdAnchor;

    public LiveSpeakerPagerAdapter pagerAdapter;
    /**
     * Subscription to the speaker query, kept so onDestroy can dispose it.
     */
    public Disposable disposable;

    public CustomProgressDialog progressDialog;

    /**
     * Static accessor that returns the given activity's loading dialog.
     */
    public static CustomProgressDialog getProgressDialog3(LiveVoiceActivity instance){
        return instance.progressDialog;
    }

    /**
     * Static accessor that returns the given activity's category list, the same one setupViewPager
     * reads.
     */
    public static List<LiveSpeakerResponse.ModelBean> getSpeakerGroups(LiveVoiceActivity instance){
        return instance.speakerGroups;
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,LiveVoiceActivity.class));
    }

    // Builds one page per speaker category and shows the first one.
    public static void setupViewPager(LiveVoiceActivity instance){
        // With no categories, no fragment or adapter is created and the pager stays empty.
        if(instance.speakerGroups.size()>0){
            for(int i = 0;i<instance.speakerGroups.size();i++){
                LiveSpeakerResponse.ModelBean bean = instance.speakerGroups.get(i);
                String title = bean.getCatname();
                Gson gson = new Gson();
                // Each category's speaker list is serialized to JSON so it can travel in the
                // fragment's argument Bundle as a String under "speakerListString".
                String str = gson.toJson(bean.getLivespeakerList());

                LiveVoiceFragment fragment  = new LiveVoiceFragment();
                Bundle bundle = new Bundle();
                bundle.putString("speakerListString",str);
                bundle.putString("speakerType",title);
                fragment.setArguments(bundle);
                // Fragments are appended in category order. With two categories, page 0 shows the
                // first and page 1 the second, which is the mapping switchTab relies on.
                instance.fragments.add(fragment);
            }

            instance.pagerAdapter = new LiveSpeakerPagerAdapter(instance.getSupportFragmentManager());
            instance.pagerAdapter.speakers = instance.speakerGroups;
            instance.pagerAdapter.fragments = instance.fragments;

            instance.viewPager.setAdapter(instance.pagerAdapter);
            instance.viewPager.setCurrentItem(0);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_voice);
        ButterKnife.bind(this);
        title.setText("真人配音");

        // The dialog is shown before the request starts and remains a field, so onDestroy can
        // dismiss it if it is still showing.
        progressDialog = new CustomProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();

        disposable = ApiClient.getInstance().queryLiveSpeakers()
                .subscribe(new LiveVoiceSpeakerConsumer(this),new LiveVoiceErrorHandler(this));
    }

    /**
     * Position 1 highlights the tv_gd_anchor label and moves to page 1. Any other value highlights
     * tv_pt_anchor and moves to page 0. Passing false jumps to the page without the smooth-scroll
     * animation.
     */
    public final void switchTab(int position) {
        if (1 == position) {
            tvGdAnchor.setBackgroundResource(R.drawable.bg_1a1a1a_3_shape);
            tvPtAnchor.setBackgroundResource(R.drawable.bg_999999_3_shape);
            viewPager.setCurrentItem(1, false);
        } else {
            tvGdAnchor.setBackgroundResource(R.drawable.bg_999999_3_shape);
            tvPtAnchor.setBackgroundResource(R.drawable.bg_1a1a1a_3_shape);
            viewPager.setCurrentItem(0, false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the subscription stops RxJava from delivering further results or errors to the
        // consumer and handler that hold this activity.
        if(disposable!=null){
            if(!disposable.isDisposed()){
                disposable.dispose();
            }
        }

        if(progressDialog!=null){
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_back:
                finish();
                break;

            // tv_pt_anchor selects page 0 and tv_gd_anchor selects page 1.
            case R.id.tv_pt_anchor:
                switchTab(0);
                break;

            case R.id.tv_gd_anchor:
                switchTab(1);
                break;

        }
    }

}
