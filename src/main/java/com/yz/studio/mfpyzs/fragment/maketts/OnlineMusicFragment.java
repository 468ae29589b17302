/*
 * Shows online background music grouped into category tabs and lets the user preview a track or
 * pick one. onCreateView builds both lists, readies one shared MediaPlayer and starts the category
 * query, whose result and error go to separate consumer objects that are given this fragment.
 * Choosing a tab refills bgMusicList with that category's enabled tracks. Tapping a track's play
 * area streams it, and tapping elsewhere posts the track as a sticky BgMusicEvent. Playback stops
 * on a tab change, in onStop and on a STOPBGMUSIC event.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.adapter.BgMusicRecycleViewAdapter;
import com.yz.studio.mfpyzs.adapter.MusicTabRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.BgMusicEvent;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.v2model.QryBgMusicResponse;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import app.music.OnlineMusicCompletionListener;
import app.music.OnlineMusicErrorConsumer;
import app.music.OnlineMusicPreparedListener;
import app.music.OnlineMusicResponseConsumer;
import app.net.api.ApiClient;

import common.util.PrefUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineMusicFragment extends Fragment implements
        MusicTabRecycleAdapter.OnItemClickListener,
        BgMusicRecycleViewAdapter.BgMusicItemClickListener {
    @BindView(R.id.tab_recyclerView)
    public RecyclerView tabRecyclerView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Category list shared by reference with tabAdapter; nothing in this class adds to it, and
     * loadBgMusicList reads it by tab index.
     */
    public List<QryBgMusicResponse.ModelBean> tabList = new ArrayList<>();
    public MusicTabRecycleAdapter tabAdapter;
    /**
     * Tab index kept in preferences under "bgMusicPosition" (default 0); onCreate reads it and
     * onItemClick5 writes it.
     */
    public int savedBgMusicPosition = 0;


    /**
     * Tracks of the selected tab whose bgstatus is "1", in their given order; the adapter holds
     * this same list, so it is changed in place and followed by notifyDataSetChanged.
     */
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusicList = new ArrayList<>();
    public BgMusicRecycleViewAdapter bgMusicAdapter;

    /**
     * One player reused for every preview; it is null after onDestroy and is built again on demand
     * by setupMediaPlayer.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set on every play-area tap, including a tap that stops a track, so it holds the last tapped
     * row.
     */
    public int playingIndex=-1;   // 当前播放背景音乐的索引号

    public CustomProgressDialog progressDialog;

    public View rootView;

    /**
     * Subscription of the running category query; it is disposed before a new query starts and in
     * onDestroy, so a stale result is not delivered.
     */
    public Disposable disposable;

    // Accessors used by the listener classes
    public static CustomProgressDialog invokeGetProgressDialog(OnlineMusicFragment fragment) {
        return fragment.progressDialog;
    }

    public static List<QryBgMusicResponse.ModelBean> invokeGetTabList(OnlineMusicFragment fragment) {
        return fragment.tabList;
    }

    public static MusicTabRecycleAdapter invokeGetTabAdapter(OnlineMusicFragment fragment) {
        return fragment.tabAdapter;
    }

    public static int invokeGetSavedBgMusicPosition(OnlineMusicFragment fragment) {
        return fragment.savedBgMusicPosition;
    }

    public static void invokeLoadBgMusicListOf(OnlineMusicFragment fragment, int position) {
        fragment.loadBgMusicList(position);
    }

    public static List<QryBgMusicResponse.ModelBean.BgmusicListBean> invokeGetBgMusicList(OnlineMusicFragment fragment) {
        return fragment.bgMusicList;
    }

    public static int invokeGetPlayingIndex(OnlineMusicFragment fragment) {
        return fragment.playingIndex;
    }

    public static BgMusicRecycleViewAdapter invokeGetBgMusicAdapter(OnlineMusicFragment fragment) {
        return fragment.bgMusicAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built once per fragment instance and shown while the category query runs.
        progressDialog = new CustomProgressDialog(this.getActivity());
        progressDialog.setMessage("加载中...");
        savedBgMusicPosition = PrefUtils.getInt(BaseApplication.appContext,
                "bgMusicPosition", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root view is kept when the view is recreated, so the layout is inflated only the
        // first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_online_music, container, false);
        }
        // Binding runs on each call so the @BindView fields point at the views inside rootView.
        ButterKnife.bind(this, rootView);

        tabRecyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        // Adapters are recreated on each call but wrap the same tabList and bgMusicList objects,
        // so data loaded earlier stays visible.
        tabAdapter = new MusicTabRecycleAdapter(this.getActivity(), tabList);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.listener = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        bgMusicAdapter = new BgMusicRecycleViewAdapter(this.getActivity(), bgMusicList);
        recyclerView.setAdapter(bgMusicAdapter);
        bgMusicAdapter.setOnItemClickListener(this);

        // Must come before the listener calls, because it creates the player when the field is
        // null.
        setupMediaPlayer();
        mediaPlayer.setOnPreparedListener(new OnlineMusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new OnlineMusicCompletionListener(this));

        progressDialog.show();
        // A query left over from an earlier view is cancelled, so only one subscription is live.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = ApiClient.getInstance().queryBgMusic()
                .subscribe(new OnlineMusicResponseConsumer(this),
                        new OnlineMusicErrorConsumer(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The field is nulled after release so no later call reaches the released player, and
        // setupMediaPlayer can build a fresh one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();  // 通过该方法释放掉 MediaServer, 此时必须重新创建MediaPlayer对象
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the cached root from its parent lets the next onCreateView return it without it
        // already having a parent.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // All sticky events are cleared before unregistering, so a STOPBGMUSIC or BgMusicEvent
        // posted earlier is not replayed when onStart registers again.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);

        stopPlayback();
    }

    /**
     * Because it is sticky, this also receives the latest PubEventBus posted before registration,
     * as soon as onStart registers.
     */
    @Subscribe(sticky=true,threadMode = ThreadMode.MAIN)
    public void pubEvents(PubEventBus mp){
        String eventType=mp.getEventType();
        //停止播放背景音乐
        if("STOPBGMUSIC".equals(eventType)){
            stopPlayback();
        }
    }

    @Override
    public void onItemClick5(View view, int position) {
        // Out-of-range taps are ignored, so neither the selection nor the saved preference
        // changes.
        if (position < 0 || position >= tabList.size()) return;

        tabAdapter.selectedPosition = position;
        tabAdapter.notifyDataSetChanged();

        // 保存当前选择的 背景音乐 类别，下次进入时使用
        PrefUtils.putInt(BaseApplication.appContext,
                "bgMusicPosition", position);

        // Stopping before the reload clears the play flags on the old tracks before bgMusicList is
        // emptied.
        stopPlayback();
        loadBgMusicList(position);
    }

    public void onMessage(String message) {

    }

    public void onWarning(String message) {

    }

    // 加载 背景音乐 (在线)
    public final void loadBgMusicList(int position) {
        // Positions outside tabList leave the current track list untouched. Example: a tab whose
        // tracks have statuses "1", "0" and "1" yields two visible tracks, in the same order.
        if (position < tabList.size() && position >=0) {
            // 首先清除之前的数据
            bgMusicList.clear();

            List<QryBgMusicResponse.ModelBean.BgmusicListBean> tempList = tabList.get(position).getBgmusicList();
            if (tempList.size() > 0) {
                // 只有状态为"1"的才显示出来
                for (QryBgMusicResponse.ModelBean.BgmusicListBean bgTemp : tempList) {
                    if ("1".equals(bgTemp.getBgstatus())) {
                        bgMusicList.add(bgTemp);
                    }
                }
            }
            bgMusicAdapter.notifyDataSetChanged();
        }
    }


    //停止播放背景音乐
    public final void stopPlayback(){
        //停止播放
        if (mediaPlayer != null) {
            // reset puts the player back in its idle state so it can take a new data source on the
            // next play tap.
            mediaPlayer.stop();
            mediaPlayer.reset();

            // Each row's flag goes back to 0 (stopped), so no row stays marked as playing.
            if(bgMusicList.size()>0) {
                for(int i=0;i<bgMusicList.size();i++){
                    bgMusicList.get(i).setPlayStatus(0);
                }
                bgMusicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps outside bgMusicList are dropped before either branch reads the list.
        if (position < 0 || position >= bgMusicList.size()) return;
        if (view.getId() == R.id.ll_play) {
            // 当前播放状态：0.停止，1.播放
            int playStatus = bgMusicList.get(position).getPlayStatus();
            playingIndex = position;  // 当前播放的索引号

            // Only the tapped row is flagged as playing and all others are cleared, so at most one
            // row is marked at a time.
            if (playStatus == 0) {  // 停止
                for (int i = 0; i < bgMusicList.size(); i++) {
                    if (i == position) {
                        bgMusicList.get(i).setPlayStatus(1);
                    } else {
                        bgMusicList.get(i).setPlayStatus(0);
                    }
                }

                String fileUrl = bgMusicList.get(position).getBgmusicurl();
                Intent intent = new Intent(this.getActivity(), MediaService.class);
                // Sends MediaService its close action before the preview starts.
                intent.setAction("com.yz.studio.booknotify.CLOSE");
                this.getActivity().startService(intent);
                try {
                    if (mediaPlayer == null) {
                        setupMediaPlayer();
                    }
                    // reset lets a player that is already prepared or playing accept the new URL;
                    // prepareAsync returns at once, and the prepared listener set in onCreateView
                    // gets the ready player.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(fileUrl);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On failure the player and the row's flag are rolled back, so the list does
                    // not show the track as playing.
                    mediaPlayer.reset();
                    bgMusicList.get(position).setPlayStatus(0);
                    Toast.makeText(this.getActivity(), "播放失败", Toast.LENGTH_SHORT).show();
                }
            } else {  // 播放
                // Tapping a row already marked as playing stops playback and clears every flag.
                stopPlayback();
            }
            bgMusicAdapter.notifyDataSetChanged();
        } else {
            // Picking a track stops any preview first, then publishes its name and URL as a sticky
            // event, so a subscriber that registers later still gets it.
            stopPlayback();
            // 点击背景音乐的其他区域，发送选中的背景音乐
            String fileName = bgMusicList.get(position).getBgname();
            String fileUrl = bgMusicList.get(position).getBgmusicurl();
            BgMusicEvent bgEvent = new BgMusicEvent(fileName, fileUrl, 0, "");
            EventBus.getDefault().postSticky(bgEvent);
        }

    }

    // 初始化配置设置
    public final void setupMediaPlayer() {
        // The player is created only when absent, but the settings below are applied again on
        // every call.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        //设置左右声道音量
        mediaPlayer.setVolume(1.0f, 1.0f);
        //设置非循环模式
        mediaPlayer.setLooping(false);
        //在视频流播放过程中保持屏幕高亮
        mediaPlayer.setScreenOnWhilePlaying(true);
    }
}
