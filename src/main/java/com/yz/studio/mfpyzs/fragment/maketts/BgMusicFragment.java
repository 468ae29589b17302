/*
 * Lists the background tracks passed in as a JSON argument, and lets the user either pick a track
 * or preview it by streaming its URL. A tap on the row posts a sticky BgMusicEvent. A tap on the
 * play control toggles one MediaPlayer that the fragment owns. Each item's playStatus, 1 for
 * playing and 0 otherwise, drives the adapter, and after a start exactly one item holds 1. The
 * player is created in onCreateView, stopped in onStop and released in onDestroy.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.adapter.BgMusicRecycleViewAdapter;
import com.yz.studio.mfpyzs.bean.event.BgMusicEvent;
import com.yz.studio.mfpyzs.bean.v2model.QryBgMusicResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 背景音片段
 */
public class BgMusicFragment extends Fragment implements BgMusicRecycleViewAdapter.BgMusicItemClickListener {

    public View rootView;

    public RecyclerView recyclerView;
    public BgMusicRecycleViewAdapter adapter;

    /**
     * This is the same list object the adapter shows, so playStatus changes appear after
     * notifyDataSetChanged.
     */
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusicList = new ArrayList<>();
    public MediaPlayer mediaPlayer;    // 音乐播放器
    /**
     * Stays -1 until the first tap on a play control. It is set even when that tap stops playback.
     */
    public int playingPosition = -1;   // 播放的位置

    // Accessors used by the listener classes
    public static BgMusicRecycleViewAdapter invokeGetAdapter(BgMusicFragment fragment) {
        return fragment.adapter;
    }

    public static List<QryBgMusicResponse.ModelBean.BgmusicListBean> invokeGetBgMusicList(BgMusicFragment fragment) {
        return fragment.bgMusicList;
    }

    public static int invokeGetPlayingIndex(BgMusicFragment fragment) {
        return fragment.playingPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String bgmusicListString = args.getString("bgmusicListString");
            // The parsed list replaces the empty default. With no arguments the list stays empty.
            bgMusicList = new Gson().fromJson(bgmusicListString,
                    new TypeToken<List<QryBgMusicResponse.ModelBean.BgmusicListBean>>() {}.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_bg_music, container, false);
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is built for each view creation, but always over the same bgMusicList.
        adapter = new BgMusicRecycleViewAdapter(getActivity(), bgMusicList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);   // 设置点击事件

        // 在片段中创建播放器
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(1f, 1f);  // 设置音量
        // prepareAsync in onItemClick returns at once, and playback starts here when preparation
        // ends. Setting the listener again on a kept player replaces the earlier one.
        mediaPlayer.setOnPreparedListener(mp -> mp.start());
        // 播放完成后复位该条目的播放状态
        mediaPlayer.setOnCompletionListener(mp -> {
            // playingPosition was set before prepareAsync, so it points at the item that just
            // finished.
            bgMusicList.get(playingPosition).setPlayStatus(0);
            adapter.notifyDataSetChanged();
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放播放器
        if (mediaPlayer != null) {
            // Stopping and resetting before release leave the player idle first. The null
            // assignment lets a later onCreateView build a new one.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Preview halts whenever the fragment stops being visible, and every item is marked 0.
        stopPlaying();  // 停止播放
    }

    /**
     * 停止播放
     */
    public final void stopPlaying() {
        // 停止播放
        if (mediaPlayer != null) {
            // After stop and reset the player is idle, ready for the next setDataSource.
            mediaPlayer.stop();
            mediaPlayer.reset();

            if (bgMusicList.size() > 0) {
                for (QryBgMusicResponse.ModelBean.BgmusicListBean bgmusic : bgMusicList) {
                    bgmusic.setPlayStatus(0);   // 所有的歌曲停止播放
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any view other than the play control counts as choosing the track.
        if (view.getId() != R.id.ll_play) {
            String text = bgMusicList.get(position).getBgname(); // 音乐名称
            String localPath = bgMusicList.get(position).getBgmusicurl(); // 音乐路径路径

            // The event carries the name, the remote URL, 0 and an empty local path. Being sticky,
            // it also reaches subscribers that register later.
            BgMusicEvent bgMusicEvent = new BgMusicEvent(text, localPath, 0, "");
            EventBus.getDefault().postSticky(bgMusicEvent);
        } else {
            // Out-of-range positions are ignored, with no state change and no refresh.
            if (position >= 0 && position < bgMusicList.size()) {
                int playStatus = bgMusicList.get(position).getPlayStatus();

                playingPosition = position; // 播放的位置

                // For example, if item 2 is playing and its control is tapped, stopPlaying sets
                // every item to 0. If item 3 is tapped while item 2 plays, the loop below marks
                // item 3 as 1 and item 2 as 0, and reset switches the source.
                if (playStatus != 0) {
                    // 停止播放
                    stopPlaying();
                } else {
                    // 开始播放
                    for (int i = 0; i < bgMusicList.size(); i++) {
                        if (i == position) {
                            // 当前点击的歌曲
                            bgMusicList.get(i).setPlayStatus(1);
                        } else {
                            // 其他的全部设为0
                            bgMusicList.get(i).setPlayStatus(0);
                        }
                    }

                    String url = bgMusicList.get(position).getBgmusicurl();
                    try {
                        // reset returns the player to idle, the only state that accepts
                        // setDataSource, even when a track is still preparing or playing. On
                        // IOException the error is printed and the item is marked 0 again.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(url);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        bgMusicList.get(position).setPlayStatus(0);
                    }
                }

                // 刷新适配器
                adapter.notifyDataSetChanged();
            }
        }

    }

}
