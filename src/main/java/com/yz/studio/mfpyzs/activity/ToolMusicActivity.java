/*
 * Lets the user pick audio from two tabs, their own works and local files, for one of several
 * audio tools chosen by the "form" extra. onCreate sets the title and, for the two joining forms,
 * shows tv_next; both fragments get the same form argument. The pager adapter and tab listener are
 * each handed this activity. A tv_next tap gathers every selected item in both lists into
 * ToolAudioSplitModel entries and serialises them with Gson. It then opens AudioSplitActivity or
 * returns them as a result, and playback in both lists stops on destroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.model.LocalMusicModel;
import com.yz.studio.mfpyzs.bean.model.WorksModelNew;
import com.yz.studio.mfpyzs.bean.v2model.ToolAudioSplitModel;
import com.yz.studio.mfpyzs.fragment.tool.LocalMusicFragment;
import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;

import app.ui.listener.ToolMusicPagerAdapter;
import app.ui.listener.ToolMusicTabListener;

import java.util.ArrayList;
import java.util.List;

public class ToolMusicActivity extends BaseActivity {

    public TextView title;
    public TextView tvRightBtn;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView tv_next;

    /**
     * Values passed as the "form" extra; onCreate compares them with equals, so an unknown or
     * absent form leaves the title unset and tv_next untouched.
     */
    public static String formAudioEdit = "FORM_YPXG"; //音频修改
    public static String formFormatConvert = "FORM_GSZH";//格式转换
    public static String formVolumeBoost = "FORM_YLFD";//音量放大
    public static String formWorksJoin = "FORM_ZPPJ";//作品拼接下一步进入AudioSplitActivity
    public static String formWorksJoinNext = "FORM_ZPPJ_2";//作品拼接，确定后返回结果
    public static String formVoiceChange = "FORM_YPBS";//音频变声
    public static String formAddBgMusic = "FORM_JBJY";//加背景音乐
    public static String formAudioCut = "FORM_YPJC";//音频剪切
    /**
     * Null when the starting intent has no "form" extra; equals is called on the constants, so a
     * null form matches no branch without throwing.
     */
    public String form;
    public List<Fragment> fragments = new ArrayList<>();
    public UserWorksFragment userWorksFragment;
    public LocalMusicFragment localMusicFragment;

    public List<String> tabTitles = new ArrayList<>();
    /**
     * Rebuilt on each tv_next tap; holds selected works first, then selected local files.
     */
    public List<ToolAudioSplitModel> splitModels = new ArrayList<>();
    /**
     * Puts the tool key under "form"; pass one of the form constants above.
     */
    public static void start(Context context,String form) {
        Intent intent = new Intent(context, ToolMusicActivity.class);
        intent.putExtra("form",form);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_music);
        ButterKnife.bind(this);
        tvRightBtn.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            form = intent.getStringExtra("form");
        }
        if (formAudioEdit.equals(form)) {
            title.setText("音频修改");
        } else if (formFormatConvert.equals(form)) {
            title.setText("格式转换");
        } else if (formVolumeBoost.equals(form)) {
            title.setText("音量放大");
        } else if (formWorksJoin.equals(form)) {
            title.setText("作品拼接");
            // Only the two joining forms reveal tv_next: "下一步" moves on to AudioSplitActivity and
            // "确定" returns the selection.
            tv_next.setVisibility(View.VISIBLE);
            tv_next.setText("下一步");
        }else if (formWorksJoinNext.equals(form)) {
            title.setText("作品拼接");
            tv_next.setVisibility(View.VISIBLE);
            tv_next.setText("确定");
        } else if (formVoiceChange.equals(form)) {
            title.setText("音频变声");
        } else if (formAddBgMusic.equals(form)) {
            title.setText("加背景音");
        } else if (formAudioCut.equals(form)) {
            title.setText("音频剪裁");
        }
        // Both lists are cleared before filling, so index 0 is the works tab and index 1 the local
        // tab, matching tabTitles.
        fragments.clear();
        tabTitles.clear();
        UserWorksFragment worksFragment = new UserWorksFragment();
        Bundle worksArgs = new Bundle();
        worksArgs.putString("form", form);
        worksFragment.setArguments(worksArgs);
        userWorksFragment = worksFragment;
        LocalMusicFragment musicFragment = new LocalMusicFragment();
        Bundle musicArgs = new Bundle();
        musicArgs.putString("form", form);
        musicFragment.setArguments(musicArgs);
        localMusicFragment = musicFragment;
        fragments.add(userWorksFragment);
        fragments.add(localMusicFragment);
        tabTitles.add("作品音频");
        tabTitles.add("本地音频");

        // setupWithViewPager builds the tabs from the adapter's page titles, so the tabs follow
        // the adapter's order.
        viewPager.setAdapter(new ToolMusicPagerAdapter(this,getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new ToolMusicTabListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback in both lists through refreshFragments.
        refreshFragments(); // 停止音乐播放
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_next:
                // Cleared first so repeated taps do not pile up duplicates.
                splitModels.clear();
                if (userWorksFragment.getWorks().size() > 0) {
                    for (int i = 0; i < userWorksFragment.getWorks().size(); i++) {
                        // Items are cast to WorksModelNew; only those flagged by isToolSelect are
                        // copied, keeping list order.
                        WorksModelNew worksModelNew = (WorksModelNew) userWorksFragment.getWorks().get(i);
                        if (worksModelNew.isToolSelect()) {
                            ToolAudioSplitModel splitModel = new ToolAudioSplitModel(worksModelNew.getWorksName(),
                                    worksModelNew.getMusicPath(), worksModelNew.getHeadPath(),
                                    worksModelNew.getVoiceAuthor(), worksModelNew.getBgName());
                            this.splitModels.add(splitModel);
                        }
                    }
                } 
                if (localMusicFragment.getMusicList().size() > 0) {
                    for (int i = 0; i < localMusicFragment.getMusicList().size(); i++) {
                        LocalMusicModel musicModel = (LocalMusicModel) localMusicFragment.getMusicList().get(i);
                        if (musicModel.isToolSelect()) {
                            // Local files have no head path, author or background name, so those
                            // three fields get empty strings.
                            ToolAudioSplitModel splitModel = new ToolAudioSplitModel(musicModel.getMusicName(),
                                    musicModel.getMusicPath(), "",
                                    "", "");
                            splitModels.add(splitModel);
                        }
                    }
                }
                // Example: works [w1 selected, w2 not] and local [m1 selected] give a JSON array
                // of two entries, w1 then m1. Forms other than the two joining ones build the list
                // but do nothing with it.
                if (formWorksJoin.equals(form)) { // 开启作品拼接下一步
                    Intent intent = new Intent(this, AudioSplitActivity.class);
                    intent.putExtra("worksListStr", new Gson().toJson(splitModels));
                    startActivity(intent);
                } else if (formWorksJoinNext.equals(form)) { // 返回选择结果
                    Intent intent1 = new Intent();
                    intent1.putExtra("worksListStr", new Gson().toJson(splitModels));
                    // Result code 1001 carries the JSON under "worksListStr", the same key
                    // AudioSplitActivity receives.
                    setResult(1001, intent1);
                    finish();
                }
                break;
        }
    }

    // 停止两个列表的播放
    public void refreshFragments(){
        // The null checks cover a call made before onCreate has created the fragments.
        if (userWorksFragment != null) {
            userWorksFragment.stopPlayback(); 
        }
        if (localMusicFragment != null) {
            localMusicFragment.stopPlaying();
        }
    }
    
    /**
     * Static accessors hand the fragment list, the tab titles and both fragments to code holding
     * the activity.
     */
    public static List<Fragment> getFragments(ToolMusicActivity toolMusicActivity) {
        return toolMusicActivity.fragments;
    } 
    public static List<String> getTabTitles (ToolMusicActivity toolMusicActivity) {
        return toolMusicActivity.tabTitles;
    } 
    public static LocalMusicFragment getLocalFragment (ToolMusicActivity toolMusicActivity) {
        return toolMusicActivity.localMusicFragment;
    } 
    public static UserWorksFragment getUserFragment (ToolMusicActivity toolMusicActivity) {
        return toolMusicActivity.userWorksFragment;
    }
}
