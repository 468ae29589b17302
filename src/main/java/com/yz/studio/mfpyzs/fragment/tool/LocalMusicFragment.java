/*
 * Lists the device's .mp3 files, found by a recursive scan on an RxJava io thread, and offers
 * per-file audio tools, preview playback and a name search. The scan collects models into
 * allMusicList and posts each one to the UI thread through a refresh runnable, while
 * LocalMusicLoadListener observes the scan on the main thread. Tool buttons stop any preview
 * first, then open a dialog or MusicActivity with the file's name and path. Preview uses one
 * MediaPlayer and a playStatus mark per row: tapping play marks only that row with 1, and stopping
 * sets every row to 0.
 */
package com.yz.studio.mfpyzs.fragment.tool;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.adapter.LocalMusicRecycleViewAdapter;
import com.yz.studio.mfpyzs.bean.model.LocalMusicModel;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;
import com.yz.studio.mfpyzs.dialog.AudioCutDialog;
import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog;
import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;
import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;

import app.util.LogUtils;
import app.util.ToastUtils;
import app.tool.callback.LocalMusicCompletionListener;
import app.tool.callback.LocalMusicLoadListener;
import app.tool.callback.LocalMusicPreparedListener;
import app.tool.callback.LocalMusicRefreshRunnable;
import app.tool.callback.LocalMusicScanTask;

import app.common.JsonUtils;
import common.util.PrefUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LocalMusicFragment
        extends Fragment
        implements LocalMusicRecycleViewAdapter.LocalMusicItemClickListener {

    /**
     * Inflated once and returned again by later onCreateView calls.
     */
    public View rootView;
    /**
     * Value of the "form" argument, used here only when building the adapter.
     */
    public String form;
    public RecyclerView recyclerView;
    public LinearLayout linearLoading;
    public EditText etKey;
    public LinearLayout linearSearch;
    /**
     * Last search text; an empty value matches every file.
     */
    public String keyword;

    /**
     * musicList is what the adapter shows. A search filters allMusicList into it. The scan fills
     * allMusicList, and the UI thread appends each row to musicList.
     */
    public List<LocalMusicModel> musicList = new ArrayList<>();
    public List<LocalMusicModel> allMusicList = new ArrayList<>();
    public LocalMusicRecycleViewAdapter adapter;

    public MediaPlayer mediaPlayer;//音频播放
    /**
     * Last row whose play control was tapped, -1 before any; stopping does not clear it.
     */
    public int playingPosition = -1;

    /**
     * Subscription to the scan, disposed in onDestroy.
     */
    public Disposable disposable;

    public LocalMusicFragment() {
    }

    //静态访问方法，供监听器读取当前状态
    public static LocalMusicRecycleViewAdapter getAdapter(LocalMusicFragment fragment) {
        return fragment.adapter;
    }

    public static List<LocalMusicModel> getAllMusicList(LocalMusicFragment fragment) {
        return fragment.allMusicList;
    }

    public static List<LocalMusicModel> getMusicList(LocalMusicFragment fragment) {
        return fragment.musicList;
    }

    public static int getPlayingPosition(LocalMusicFragment fragment) {
        return fragment.playingPosition;
    }

    /**
     * Static entry to the recursive scan for code that holds only the fragment.
     */
    public static void scanFiles(LocalMusicFragment fragment, File[] files) {
        fragment.scanFiles(files);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            form = bundle.getString("form");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_local_music, container, false);
        }
        ButterKnife.bind(this, rootView);
        // Emptied first so the new adapter starts with no rows before the scan posts them.
        musicList.clear();

        //创建适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LocalMusicRecycleViewAdapter(getActivity(), musicList, form);
        recyclerView.setAdapter(adapter);
        adapter.listener = this;

        // Starts in the loading state with the search bar hidden.
        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);

        //子线程遍历文件夹
        disposable = Observable.create(new LocalMusicScanTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalMusicLoadListener(this));

        // The player outlives view recreation; it is null only before first use or after
        // onDestroy.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        //声音调节
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new LocalMusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new LocalMusicCompletionListener(this));
        return rootView;
    }

    public List<LocalMusicModel> getMusicList() {
        return musicList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // release frees the native player, and nulling the field keeps stopPlaying away from the
        // released instance.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();

            mediaPlayer = null;
        }

        // Disposing stops delivery to the load listener once the fragment is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Needed because rootView is reused: a View that still has a parent cannot be added to the
        // next container.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen stops the preview and clears every row's mark.
        stopPlaying();
    }

    public final void scanFiles(File[] files) {
        // listFiles returns null for unreadable directories or on I/O errors, so those subtrees
        // are skipped.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                // Depth-first: a directory's files are added and posted before its next sibling is
                // visited.
                scanFiles(file.listFiles());
            } else {
                String musicName = file.getName();
                // Files whose formatted size is exactly the text 0MB are skipped.
                String length = PrefUtils.formatFileSize(file.length());
                // The suffix check is case-sensitive, so a file named a.MP3 is not listed.
                if (!TextUtils.isEmpty(musicName) && musicName.endsWith(".mp3")) {
                    if (!"0MB".equals(length)) {
                        // replace removes every occurrence, and [mqms2] is tried before [mqms], so
                        // at most one tag kind is stripped; e.g. song[mqms2].mp3 becomes song.
                        musicName = musicName.replace(".mp3", "");
                        if (musicName.contains("[mqms2]")) {
                            musicName = musicName.replace("[mqms2]", "");
                        } else if (musicName.contains("[mqms]")) {
                            musicName = musicName.replace("[mqms]", "");
                        }
                        // New rows start with play status 0 and all three flags false.
                        LocalMusicModel musicModel = new LocalMusicModel(musicName,
                                file.getPath(),
                                length,
                                0,
                                false,
                                false,
                                false);

                        allMusicList.add(musicModel);
                        // Each added file is appended to musicList by its own refresh on the UI
                        // thread. requireNonNull throws if the fragment has no activity at that
                        // moment.
                        Objects.requireNonNull(getActivity()).runOnUiThread(new LocalMusicRefreshRunnable(this, musicModel));
                    }
                }
            }
        }
    }

    /**
     * 停止播放音乐
     */
    public void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();

            // An empty list skips the adapter refresh.
            if (musicList.size() > 0) {
                for (LocalMusicModel item : musicList) {
                    item.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View view, int postion) {
        // Positions outside the shown list are ignored before any item is read.
        if (postion >= musicList.size() || postion < 0) return;

        String musicName = musicList.get(postion).getMusicName();
        String musicPath = musicList.get(postion).getMusicPath();
        LogUtils.log("LocalMusicFragment", "选择的音乐: " + musicName
                + ",  路径：" + musicPath);

        switch (view.getId()) {
            case R.id.layout_voice_cut:
                //音频剪切功能
                stopPlaying();

                AudioCutDialog audioCutDialog = new AudioCutDialog(getActivity(),
                        musicName,
                        musicPath);
                //点击空白区域关闭对话框
                audioCutDialog.setDialogCancelable(true);
                audioCutDialog.show();
                break;
            case R.id.layout_voice_change:
                //音频变声功能
                stopPlaying();

                AudioChangeDialog audioChangeDialog = new AudioChangeDialog(getActivity(),
                        musicName,
                        musicPath, true);
                audioChangeDialog.setDialogCancelable(true);
                audioChangeDialog.show();
                break;
            case R.id.layout_voice_add_bg:
                //音频加背景音乐
                stopPlaying();

                // Background-music mixing happens in MusicActivity, which receives the file's
                // title and path.
                Intent intent = new Intent(getActivity(), MusicActivity.class);
                intent.putExtra("origMusicTitle", musicName);
                intent.putExtra("origMusicPath", musicPath);
                getActivity().startActivity(intent);
                break;
            case R.id.layout_voice_up:
                //音频音量调节
                stopPlaying();

                AudioVolUpDialog audioVolUpDialog = new AudioVolUpDialog(getActivity(),
                        musicName, musicPath);
                audioVolUpDialog.setDismissable(true);
                audioVolUpDialog.show();
                break;
            case R.id.layout_voice_format_conversion:
                //音频转换格式
                stopPlaying();

                AudioFormatConversionDialog audioFormatConversionDialog = new AudioFormatConversionDialog(getActivity(),
                        musicName, musicPath);
                audioFormatConversionDialog.setDialogCancelable(true);
                audioFormatConversionDialog.show();
                break;
            case R.id.layout_voice_modfiy:
                //音频消音功能
                stopPlaying();

                AudioModifyDialog audioModifyDialog = new AudioModifyDialog(getActivity(),
                        musicName, musicPath);
                audioModifyDialog.setDialogCancelable(true);
                audioModifyDialog.show();
                break;
            case R.id.layout_voice_split:
                //音频拆分功能
                if (musicList.size() > postion) {
                    musicList.get(postion).setToolSelect(!musicList.get(postion).isToolSelect());
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_play:
                // Nonzero means this row is already marked, so the tap works as a stop toggle.
                int playStatus = musicList.get(postion).getPlayStatus();

                playingPosition = postion;
                if (playStatus != 0) {
                    stopPlaying();
                } else {
                    //播放状态切换
                    for (int i = 0; i < musicList.size(); i++) {
                        if (i == postion) {
                            musicList.get(i).setPlayStatus(1);
                        } else {
                            musicList.get(i).setPlayStatus(0);
                        }
                    }
                    try {
                        // reset puts the player back to idle, which setDataSource needs after a
                        // previous preview.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(musicPath);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        // On failure only the tapped row's mark is cleared; the refresh below
                        // shows it.
                        e.printStackTrace();
                        musicList.get(postion).setPlayStatus(0);
                    }
                }
                // Runs after either branch so the list shows the current row marks.
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * The binding attaches a click listener to tv_search; only that id is handled here.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // Case-sensitive substring filter over allMusicList; null or empty text becomes "",
            // which every name contains, so the full list comes back.
            keyword = JsonUtils.getText(etKey);
            if (TextUtils.isEmpty(keyword)) {
                keyword = "";
            }
            List<LocalMusicModel> tempMusicList = new ArrayList<>();
            for (LocalMusicModel speakerBean : allMusicList) {
                if (speakerBean.getMusicName().contains(keyword)) {
                    tempMusicList.add(speakerBean);
                }
            }
            // musicList is refilled in place, not reassigned, so the list object given to the
            // adapter is the one that changes.
            musicList.clear();
            musicList.addAll(tempMusicList);
            adapter.notifyDataSetChanged();

            //隐藏键盘
            ToastUtils.hideKeyboard(requireActivity());
        }
    }
}
