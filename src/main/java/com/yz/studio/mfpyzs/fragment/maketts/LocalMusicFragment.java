/*
 * Scans external storage for .mp3 files on a background thread, lists them, filters them by name
 * on request, and lets the user pick one or preview it. Each match is appended to musicList, the
 * adapter's list, on the UI thread. When the scan completes, musicList is copied into
 * localMusicList, which the search then filters back into musicList. A row tap posts a sticky
 * BgMusicEvent carrying the file path, and the play control toggles a MediaPlayer that the
 * fragment owns. EventBus registration lasts from onStart to onStop, and in that window a
 * "STOPBGMUSIC" event also stops preview.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import common.util.PrefUtils;
import com.yz.studio.mfpyzs.adapter.LocalMusicRecycleViewAdapter;
import com.yz.studio.mfpyzs.bean.event.BgMusicEvent;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.model.LocalMusicModel;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本地音乐片段
 */
public class LocalMusicFragment extends Fragment implements LocalMusicRecycleViewAdapter.LocalMusicItemClickListener {

    public View rootView;
    public RecyclerView recyclerView;
    public LinearLayout linearLoading;
    public EditText etKey;
    public LinearLayout linearSearch;

    public LocalMusicRecycleViewAdapter adapter;

    /**
     * musicList is what the adapter displays. localMusicList is the full snapshot taken after the
     * scan, and it is the source every search filters.
     */
    public List<LocalMusicModel> musicList = new ArrayList<>();
    public Disposable searchDisposable;    // 搜索的订阅者
    public List<LocalMusicModel> localMusicList = new ArrayList<>();

    public MediaPlayer mediaPlayer;    // 音乐播放器
    /**
     * An empty key matches every name.
     */
    public String searchKey;       // 搜索的关键字
    public int playingPosition = -1;   // 播放的位置

    // Accessors used by the listener classes
    public static LocalMusicRecycleViewAdapter invokeGetAdapter(LocalMusicFragment fragment) {
        return fragment.adapter;
    }

    public static List<LocalMusicModel> invokeGetMusicList(LocalMusicFragment fragment) {
        return fragment.musicList;
    }

    /**
     * Static getters that return the live field values at call time.
     */
    public static List<LocalMusicModel> invokeGetLocalMusicList(LocalMusicFragment fragment) {
        return fragment.localMusicList;
    }

    public static int invokeGetPlayingIndex(LocalMusicFragment fragment) {
        return fragment.playingPosition;
    }

    /**
     * Static entry point that simply delegates to scanFiles.
     */
    public static void scanFilesOf(LocalMusicFragment fragment, File[] files) {
        fragment.scanFiles(files);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The match is a case-sensitive substring test. A blank key becomes "", and
                // contains("") is true, so the full list comes back. For example, the key "rain"
                // over "rain song" and "Rainy" keeps only "rain song".
                searchKey = etKey.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    searchKey = "";
                }
                // This local list shadows the field, so the loop reads this.localMusicList
                // explicitly.
                List<LocalMusicModel> localMusicList = new ArrayList<>();
                for (LocalMusicModel musicModel : this.localMusicList) {
                    if (musicModel.getMusicName().contains(searchKey)) {
                        localMusicList.add(musicModel);
                    }
                }

                // The list the adapter holds is cleared and refilled in place rather than
                // replaced, so the adapter keeps seeing it.
                musicList.clear();
                musicList.addAll(localMusicList);
                adapter.notifyDataSetChanged();

                ToastUtils.hideKeyboard(requireActivity());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_local_music, container, false);
        ButterKnife.bind(this, rootView);
        // The list is emptied before each scan, so a recreated view does not show entries twice
        // from an earlier scan.
        musicList.clear();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LocalMusicRecycleViewAdapter(getActivity(), musicList, "");
        recyclerView.setAdapter(adapter);
        adapter.listener = this;   // 设置点击事件

        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);

        // 获取本地音乐
        searchDisposable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    scanFiles(Environment.getExternalStorageDirectory().listFiles());
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The loading view gives way to the search bar, and musicList at this moment
                    // is copied as the search source.
                    linearLoading.setVisibility(View.GONE);
                    linearSearch.setVisibility(View.VISIBLE);
                    localMusicList.clear();
                    localMusicList.addAll(musicList);
                    adapter.notifyDataSetChanged();
                }, Throwable::printStackTrace);

        // 在片段中创建播放器
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(1f, 1f);  // 设置音量
        mediaPlayer.setOnPreparedListener(mp -> mp.start());
        // 播放完成后复位该条目的播放状态
        mediaPlayer.setOnCompletionListener(mp -> {
            for (LocalMusicModel localMusic : musicList) {
                localMusic.setPlayStatus(0);
            }
            adapter.notifyDataSetChanged();
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放播放器
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // 取消订阅者
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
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
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers any stored sticky PubEventBus to pubEvents at once.
        EventBus.getDefault().register(this); // 注册EventBus
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlaying();  // 停止播放
        // This removes every sticky event on the default bus, whoever posted it, before the
        // fragment unregisters.
        EventBus.getDefault().removeAllStickyEvents();   // 移除粘性事件
        EventBus.getDefault().unregister(this); // 取消注册EventBus
    }

    /**
     * 使用EventBus进行事件传递
     *
     * @param eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void pubEvents(PubEventBus eventBus) {
        // Only "STOPBGMUSIC" is acted on, and every other event type is ignored here.
        String eventType = eventBus.getEventType();
        if ("STOPBGMUSIC".equals(eventType)) {
            // 停止播放
            stopPlaying();
        }
    }

    /**
     * 查找本地音乐
     *
     * @param files
     */
    public final void scanFiles(File[] files) {
        // File.listFiles returns null for a path it cannot list, and that branch of the walk then
        // ends.
        if (files == null) {
            return;
        }

        for (File file : files) {
            // The recursion goes as deep as the directory tree.
            if (file.isDirectory()) {
                scanFiles(file.listFiles());
            } else {
                String musicName = file.getName(); //得到文件名
                String musicSize = PrefUtils.formatFileSize(file.length()); //得到文件大小
                // Only the lowercase ".mp3" suffix passes, so "Song.MP3" is skipped. Files whose
                // formatted size equals "0MB" are skipped too.
                if (!TextUtils.isEmpty(musicName) && musicName.endsWith(".mp3") && !"0MB".equals(musicSize)) {
                    // replace removes every ".mp3" in the name. At most one tag form is stripped.
                    // For example, "song[mqms2].mp3" becomes "song".
                    musicName = musicName.replace(".mp3", "");
                    if (musicName.contains("[mqms2]")) {
                        musicName = musicName.replace("[mqms2]", "");
                    } else if (musicName.contains("[mqms]")) {
                        musicName = musicName.replace("[mqms]", "");
                    }

                    LocalMusicModel localMusicModel = new LocalMusicModel(musicName,
                            file.getPath(), musicSize, 0, false, false, false);
                    // Each match is added to musicList and refreshed on the UI thread, so the
                    // list fills in during the scan.
                    Activity activity = getActivity();
                    // With no attached activity the match is dropped and never shown.
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            musicList.add(localMusicModel);
                            adapter.notifyDataSetChanged();
                        });
                    }
                }
            }
        }
    }

    /**
     * 停止播放
     */
    public final void stopPlaying() {
        // 停止播放
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();

            // With an empty list there is nothing to reset or refresh.
            if (musicList.size() > 0) {
                for (LocalMusicModel localMusic : musicList) {
                    localMusic.setPlayStatus(0);   // 所有的歌曲停止播放
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void onSearchKeyChanged(String searchKey) {
    }

    public void onSearchSubmitted(String searchKey) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // Out-of-range positions do nothing at all.
        if (position < musicList.size() && position >= 0) {
            String musicName = musicList.get(position).getMusicName();  // 音乐名称
            String musicPath = musicList.get(position).getMusicPath(); // 音乐保存路径路径

            LogUtils.log("LocalMusicFragment", "选择的音乐: " + musicName + ",  路径：" + musicPath);
            if (view.getId() != R.id.ll_play) {
                // Unlike the online list, this event carries an empty URL and the local file path.
                BgMusicEvent bgMusicEvent = new BgMusicEvent(musicName, "", 999999, musicPath);
                EventBus.getDefault().postSticky(bgMusicEvent);
            } else {

                int playStatus = musicList.get(position).getPlayStatus();
                playingPosition = position; // 播放的位置

                // Tapping the playing item stops everything. Tapping another item marks it 1 and
                // all the others 0, and reset switches the player to that file.
                if (playStatus != 0) {
                    // 停止播放
                    stopPlaying();
                } else {
                    // 开始播放
                    for (int i = 0; i < musicList.size(); i++) {
                        if (i == position) {
                            musicList.get(i).setPlayStatus(1);
                        } else {
                            musicList.get(i).setPlayStatus(0);
                        }
                    }

                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(musicPath);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        musicList.get(position).setPlayStatus(0);
                    }
                }

                // 刷新适配器
                adapter.notifyDataSetChanged();
            }
        }
    }
}
