/*
 * Lists the .mp3 files found by a background scan, filters them by name, previews one at a time
 * with a MediaPlayer, and returns the chosen name and path to the caller. onCreate binds the
 * adapter to displayList, starts the scan on the io scheduler through LocalMusicScanEmitter, and
 * creates the player. scanFiles fills allMusic and posts each hit to the UI thread. allMusic keeps
 * every scanned row, while displayList is what the adapter shows and is rebuilt from allMusic on
 * each search.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.adapter.LocalMusicRecycleViewAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.model.LocalMusicModel;

import app.common.JsonUtils;
import common.util.PrefUtils;
import app.ui.listener.LocalMusicCompletionListener;
import app.ui.listener.LocalMusicLoadConsumer;
import app.ui.listener.LocalMusicNotifyRunnable;
import app.ui.listener.LocalMusicPreparedListener;
import app.ui.listener.LocalMusicScanEmitter;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 本地音乐界面
 */
public class LocalMusicActivity extends BaseActivity implements LocalMusicRecycleViewAdapter.LocalMusicItemClickListener {
    public TextView title;
    public RecyclerView recyclerView;
    public LinearLayout linearLoading;
    public EditText etKey;
    public LinearLayout linearSearch;

    /**
     * Rows the adapter draws. The adapter is built over this same list object, so the list is
     * cleared and refilled in place rather than replaced.
     */
    public List<LocalMusicModel> displayList = new ArrayList<>();
    /**
     * Every file accepted by the scan; each search filters from this list.
     */
    public List<LocalMusicModel> allMusic = new ArrayList<>();
    public LocalMusicRecycleViewAdapter adapter;
    public MediaPlayer mediaPlayer;
    public Disposable disposable;
    /**
     * Stays -1 until a play button is tapped, and is set on both start and stop taps.
     */
    public int playingIndex = -1;   //播放到哪个音乐了，用于控制状态
    public String searchKey;

    /**
     * These static accessors and scanFilesOf let code outside this class reach the activity's
     * state.
     */
    public static LocalMusicRecycleViewAdapter getAdapter(LocalMusicActivity activity) {
        return activity.adapter;
    }

    public static List<LocalMusicModel> getAllMusic(LocalMusicActivity activity) {
        return activity.allMusic;
    }

    public static List<LocalMusicModel> getDisplayList(LocalMusicActivity activity) {
        return activity.displayList;
    }

    public static int getPlayingIndex(LocalMusicActivity activity) {
        return activity.playingIndex;
    }

    public static void scanFilesOf(LocalMusicActivity activity, File[] files) {
        activity.scanFiles(files);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_music);
        ButterKnife.bind(this);
        title.setText("本地音乐");

        //创建播放列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps displayList, and this activity receives its item clicks as listener.
        adapter = new LocalMusicRecycleViewAdapter(this, displayList, "");
        recyclerView.setAdapter(adapter);
        adapter.listener = this;
        //查询音乐文件
        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);

        // The scan runs on the io scheduler, and LocalMusicLoadConsumer runs on the main thread.
        disposable = Observable.create(new LocalMusicScanEmitter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalMusicLoadConsumer(this));

        //创建播放器
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Sets full volume on both channels; the prepared and completion listeners are built with
        // this activity.
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setOnPreparedListener(new LocalMusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new LocalMusicCompletionListener(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                // Filtering is a case-sensitive substring match over allMusic. An empty key
                // matches every row, so searching with an empty box restores the full list. For
                // example, "rain" matches "rain song" but not "Rain".
                searchKey = JsonUtils.getText(etKey);
                if(TextUtils.isEmpty(searchKey)){
                    searchKey = "";
                }
                List<LocalMusicModel> musicList = new ArrayList<>();
                for (LocalMusicModel model : allMusic) {
                    String musicName = model.getMusicName();

                    if(musicName.contains(searchKey)){
                        musicList.add(model);
                    }
                }

                // displayList is refilled in place because the adapter holds the same list object.
                displayList.clear();
                displayList.addAll(musicList);
                adapter.notifyDataSetChanged();
                ToastUtils.hideKeyboard(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop, reset and release free the player. Setting the field to null keeps stopPlayback
        // from touching a released instance.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any preview when the screen leaves the foreground.
        stopPlayback();
    }

    /**
     * stop followed by reset returns the player to its idle state so a later setDataSource works.
     * Every shown row is then marked as not playing.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (displayList.size() > 0) {
                for (LocalMusicModel model : displayList) {
                    model.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 递归扫描文件夹
     */
    public final void scanFiles(File[] files) {
        // A null array, as listFiles returns on an I/O error, ends that branch of the recursion.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                scanFiles(file.listFiles());
            } else {
                String fileName = file.getName();
                String filePath = file.getPath();
                String fileSize = PrefUtils.formatFileSize(file.length());  //文件大小评估值 + 单位
                // Only names ending in ".mp3" whose formatted size is not "0MB" are kept.
                if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".mp3") && !"0MB".equals(fileSize)) {
                    // Every ".mp3" in the name is removed, then one of the tags "[mqms2]" or
                    // "[mqms]". For example, "song[mqms2].mp3" becomes "song".
                    String name = fileName.replace(".mp3", "");
                    if(name.contains("[mqms2]")){
                        name = name.replace("[mqms2]","");
                    }else if(name.contains("[mqms]")){
                        name = name.replace("[mqms]","");
                    }

                    LocalMusicModel musicModel = new LocalMusicModel(name, filePath, fileSize, 0, false, false, false);
                    // Rows are collected in allMusic where the scan runs. Each match is appended to
                    // the shown list, with an adapter refresh, through runOnUiThread.
                    allMusic.add(musicModel);
                    runOnUiThread(new LocalMusicNotifyRunnable(this, musicModel));
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside displayList are ignored.
        if (position >= displayList.size() || position < 0) {
            return;
        }
        String musicName = displayList.get(position).getMusicName();
        String musicPath = displayList.get(position).getMusicPath();
        LogUtils.log("LocalMusicActivity", "选择的音乐: " + musicName + ",  路径：" + musicPath);
        // A tap on the play button toggles a preview; a tap anywhere else on the row picks the
        // track.
        if (view.getId() == R.id.ll_play) {
            int playStatus = displayList.get(position).getPlayStatus();
            playingIndex = position;
            // Tapping a row already marked as playing stops the player and clears every row's
            // status.
            if (playStatus != 0) {
                stopPlayback();
            } else {
                // Only the tapped row is marked 1, so at most one row shows as playing.
                for (int i = 0; i < displayList.size(); i++) {
                    if (i == position) {
                        displayList.get(i).setPlayStatus(1);
                    } else {
                        displayList.get(i).setPlayStatus(0);
                    }
                }
                try {
                    // reset clears any earlier track before setDataSource. prepareAsync returns at
                    // once, and the prepared listener is called later.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    displayList.get(position).setPlayStatus(0);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // The pick goes back with result code 1001 and the extras musicName and musicPath.
            Intent intent = new Intent();
            intent.putExtra("musicName", musicName);
            intent.putExtra("musicPath", musicPath);
            setResult(1001, intent);
            finish();
        }
    }
}
