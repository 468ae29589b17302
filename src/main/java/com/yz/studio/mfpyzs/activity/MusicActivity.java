/*
 * Lets the user pick a background track from an online tab or a local tab, then routes the choice
 * one of three ways. onCreate fills the fields from the launching Intent and pages two fragments
 * in viewPager: 0 is online and 1 is local, kept in step with currentTab by switchTab. A choice
 * arrives as a sticky BgMusicEvent while the activity is between onStart and onStop. selectBgMusic
 * then opens an add-music dialog, returns result 301 to the caller, or makes sure the track is in
 * FileUtils.musicDir before startEditRecordVoice hands over to the editor.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.BgMusicEvent;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;
import com.yz.studio.mfpyzs.dialog.BgMusicTipsDialog;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment;
import com.yz.studio.mfpyzs.fragment.maketts.OnlineMusicFragment;
import com.yz.studio.mfpyzs.viewpager.NoSlidingViewPager;

import app.ui.listener.MusicBgTipsDismissListener;
import app.ui.listener.MusicBgTipsListener;
import app.ui.listener.MusicCopyRunnable;
import app.ui.listener.MusicLoadErrorConsumer;
import app.ui.listener.MusicPermissionConsumer;
import app.net.api.ApiClient;
import app.ui.adapter.FragmentListPagerAdapter;

import common.util.PrefUtils;
import app.common.JsonUtils;
import app.util.FileUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicActivity extends BaseActivity {

    public TextView tvOnlineMusic;
    public TextView tvLocalMusic;
    public NoSlidingViewPager viewPager;
    public TextView tvCancel;
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the page shown: 0 is the online tab and 1 the local tab. switchTab styles any value
     * other than 1 as online.
     */
    public int currentTab = 0;

    /**
     * When this is non-empty, a chosen track is prepared and passed to EditRecordVoiceActivity
     * together with this file. When it is empty, the choice is returned to the caller with result
     * code 301 instead.
     */
    public String ttsMusicFile;
    public String bgMusicName;
    public String bgMusicUrl;
    /**
     * Local source of the chosen track, set from the event. When the .mp3 is missing and no URL is
     * set, selectBgMusic hands a MusicCopyRunnable to the executor.
     */
    public String bgMusicPath;
    public String musicName;

    /**
     * When origMusicPath is non-empty, choosing a track opens AudioAddMusicDialog with these two
     * values instead of returning the choice or opening the editor.
     */
    public String origMusicTitle;
    public String origMusicPath;

    /**
     * 文字音量
     */
    public double textVolume = 1;
    /**
     * 背景音乐音量
     */
    public double bgVolume = 0.6;
    /**
     * 保存当前录音时间
     */
    public int saveCurrentRecordTime = 0;


    /**
     * Single-thread executor created lazily in selectBgMusic and shut down in onDestroy.
     */
    public ExecutorService executor;
    /**
     * Subscription of the running download, disposed in onDestroy so its consumers are not called
     * after the activity is gone.
     */
    public Disposable disposable;

    // Accessors used by the listener classes
    public static String getBgMusicName(MusicActivity activity) {
        return activity.bgMusicName;
    }

    public static String getBgMusicPath(MusicActivity activity) {
        return activity.bgMusicPath;
    }

    /**
     * Also closes this activity, since startEditRecordVoice ends with finish().
     */
    public static void openEditRecord(MusicActivity activity) {
        activity.startEditRecordVoice();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            musicName = intent.getStringExtra("musicName");
            ttsMusicFile = intent.getStringExtra("ttsMusicFile");
            String bgMusicFile = intent.getStringExtra("bgMusicFile");
            //背景音乐文件名称
            bgMusicName = intent.getStringExtra("bgMusicName");
            //背景音乐Url
            bgMusicUrl = intent.getStringExtra("bgMusicUrl");

            // The defaults equal the field initialisers, so a caller that omits these extras gets
            // a text volume of 1 and a background volume of 0.6.
            textVolume = intent.getDoubleExtra("textVolume", 1);
            bgVolume = intent.getDoubleExtra("bgVolume", 0.6);

            saveCurrentRecordTime = intent.getIntExtra("saveCurrentRecordTime", 0);

            origMusicTitle = intent.getStringExtra("origMusicTitle");
            origMusicPath = intent.getStringExtra("origMusicPath");
        }

        // ButterKnife.bind above has already set viewPager, so switchTab does not return early
        // here and marks the online tab as selected.
        switchTab(currentTab);
        // Both fragments receive origMusicTitle and origMusicPath. The order in which they are
        // added makes page 0 online and page 1 local, which onClick and switchTab depend on.
        OnlineMusicFragment onlineMusicFragment = new OnlineMusicFragment();
        Bundle bundle1 = new Bundle();
        onlineMusicFragment.setArguments(bundle1);
        onlineMusicFragment.onWarning(origMusicTitle);
        onlineMusicFragment.onMessage(origMusicPath);
        fragments.add(onlineMusicFragment);

        LocalMusicFragment localMusicFragment = new LocalMusicFragment();
        Bundle bundle2 = new Bundle();
        localMusicFragment.setArguments(bundle2);
        localMusicFragment.onSearchSubmitted(origMusicTitle);
        localMusicFragment.onSearchKeyChanged(origMusicPath);
        fragments.add(localMusicFragment);

        FragmentListPagerAdapter fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        fragmentAdapter.setFragments(fragments);
        viewPager.setAdapter(fragmentAdapter);

        // Cancel is offered only when the caller passed a current musicName.
        if (TextUtils.isEmpty(musicName)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }
        // Until the isAgreeBgMusic preference is true (default false), the tips dialog is shown on
        // every creation, with setDismissable(false) and MusicBgTipsListener on its bottom button.
        boolean isAgreeBgMusic = PrefUtils.getBoolean(BaseApplication.appContext, "isAgreeBgMusic", false);
        if (!isAgreeBgMusic) {
            BgMusicTipsDialog mBgMusicTipsDialog = new BgMusicTipsDialog(this);
            mBgMusicTipsDialog.setOnClickBottomListener(new MusicBgTipsListener(this, mBgMusicTipsDialog));
            mBgMusicTipsDialog.setDismissable(false);
            mBgMusicTipsDialog.show();
        }
    }

    public final void startEditRecordVoice() {
        Intent mIntent = new Intent(MusicActivity.this, EditRecordVoiceActivity.class);
        mIntent.putExtra("ttsMusicFile", ttsMusicFile);
        // The path is rebuilt from bgMusicName and is the same file selectBgMusic checks for and
        // downloads to. For example, the name "rain" gives musicDir + "/rain.mp3".
        mIntent.putExtra("bgMusicFile", FileUtils.musicDir + "/" + bgMusicName + ".mp3");
        mIntent.putExtra("bgMusicName", bgMusicName);
        mIntent.putExtra("bgMusicUrl", bgMusicUrl);
        mIntent.putExtra("textVolume", textVolume);
        mIntent.putExtra("bgVolume", bgVolume);
        mIntent.putExtra("saveCurrentRecordTime", saveCurrentRecordTime);
        startActivity(mIntent);
        // Finishing removes the picker from the back stack, so going back from the editor does not
        // land here.
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_online_music:
                currentTab = 0;
                switchTab(currentTab);
                break;
            case R.id.tv_local_music:
                currentTab = 1;
                switchTab(currentTab);
                break;
            case R.id.img_statement:
                BgMusicTipsDialog mBgMusicTipsDialog = new BgMusicTipsDialog(this);
                mBgMusicTipsDialog.setOnClickBottomListener(new MusicBgTipsDismissListener(this, mBgMusicTipsDialog));
                mBgMusicTipsDialog.show();
                break;
            case R.id.tv_cancel:
                // With no recording being edited, the caller gets result 301 with an empty name,
                // Id -1 and an empty URL. Otherwise the picker just closes without setting a
                // result.
                if (TextUtils.isEmpty(ttsMusicFile)) {
                    Intent intent = new Intent();
                    intent.putExtra("musicName", "");
                    intent.putExtra("Id", -1);
                    intent.putExtra("musicUrl", "");
                    setResult(301, intent);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor is set to null so the check in selectBgMusic would build a fresh one.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here means a sticky BgMusicEvent posted while the activity was stopped is
        // delivered once it starts again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // All sticky events on the default bus are cleared before unregistering, so a stale
        // STOPBGMUSIC or track choice is not replayed on the next registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    public final void switchTab(int index) {
        // Guards against a call made before the views are bound.
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(index, false);
        // Posted sticky on every switch, including the first one from onCreate, so a subscriber
        // that registers later still receives it.
        PubEventBus event = new PubEventBus("STOPBGMUSIC", 0);
        EventBus.getDefault().postSticky(event);
        // The selected tab gets colorWhite and the other tab color_80.
        if (1 == index) {
            tvLocalMusic.setSelected(true);
            JsonUtils.setTextColorRes(this, R.color.colorWhite, tvLocalMusic);
            tvOnlineMusic.setSelected(false);
            JsonUtils.setTextColorRes(this, R.color.color_80, tvOnlineMusic);
        } else {
            tvLocalMusic.setSelected(false);
            JsonUtils.setTextColorRes(this, R.color.color_80, tvLocalMusic);
            tvOnlineMusic.setSelected(true);
            JsonUtils.setTextColorRes(this, R.color.colorWhite, tvOnlineMusic);
        }
    }

    //选择背景音乐
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void selectBgMusic(BgMusicEvent mBgMusicEvent) {
        // Runs on the main thread, including for a sticky event posted before registration. When
        // origMusicPath is set, the URL is preferred over the local path as the dialog's source:
        // with an empty URL and the path "/a.mp3", "/a.mp3" is passed.
        if (!TextUtils.isEmpty(origMusicPath)) {
            String musicUrl = "";
            if (!TextUtils.isEmpty(mBgMusicEvent.getMusicUrl())) {
                musicUrl = mBgMusicEvent.getMusicUrl();
            } else if (!TextUtils.isEmpty(mBgMusicEvent.getMusicPath())) {
                musicUrl = mBgMusicEvent.getMusicPath();
            }
            AudioAddMusicDialog mAddMusicDialog = new AudioAddMusicDialog(this, origMusicTitle, origMusicPath, mBgMusicEvent.getName(),musicUrl);
            mAddMusicDialog.enableCancel(true);
            mAddMusicDialog.show();
            return;
        }
        // Without a recording, the event's fields go back to the caller as result 301 and the
        // picker closes.
        if (TextUtils.isEmpty(ttsMusicFile)) {
            Intent intent = new Intent();
            intent.putExtra("musicName", mBgMusicEvent.getName());
            intent.putExtra("Id", mBgMusicEvent.getId());
            intent.putExtra("musicUrl", mBgMusicEvent.getMusicUrl());
            intent.putExtra("musicPath", mBgMusicEvent.getMusicPath());
            setResult(301, intent);
            finish();
        } else {
            bgMusicName = mBgMusicEvent.getName();
            bgMusicUrl = mBgMusicEvent.getMusicUrl();
            bgMusicPath = mBgMusicEvent.getMusicPath();
            // The directory is created first so that a download or copy has somewhere to write.
            if (!FileUtils.exists(FileUtils.musicDir)) {
                FileUtils.createDir(FileUtils.musicDir);
            }
            // Download happens only when the .mp3 is missing and a URL exists. Both consumers
            // receive this activity and the progress dialog.
            if (!FileUtils.exists(FileUtils.musicDir + "/" + bgMusicName + ".mp3") && !TextUtils.isEmpty(bgMusicUrl)) {
                CustomProgressDialog mProgressDialog = new CustomProgressDialog(this);
                mProgressDialog.setMessage("下载中...");
                mProgressDialog.show();
                disposable = ApiClient.getInstance()
                        .queryPayStatus(bgMusicUrl, FileUtils.musicDir + "/" + bgMusicName + ".mp3")
                        .subscribe(new MusicPermissionConsumer(MusicActivity.this, mProgressDialog), new MusicLoadErrorConsumer(MusicActivity.this, mProgressDialog));
            } else if (!FileUtils.exists(FileUtils.musicDir + "/" + bgMusicName + ".mp3") && !TextUtils.isEmpty(bgMusicPath)) {
                if (executor == null || executor.isShutdown()) {
                    executor = Executors.newSingleThreadExecutor();
                }
                executor.execute(new Thread(new MusicCopyRunnable(this)));
            } else {
                // Reached when the file is already cached, or when neither a URL nor a path was
                // given.
                startEditRecordVoice();
            }
        }
    }
}
