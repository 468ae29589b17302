/*
 * Shows the user's works as a paged list with pull-to-refresh and load-more. It plays a chosen
 * work through one shared MediaPlayer and opens audio editing tools for it. onCreateView wires the
 * adapter, the refresh listeners and the player listeners, then requests the current page. The
 * reply goes to consumer objects built around this fragment, and appendWorks merges a page into
 * worksList, clearing the list first when pageIndex is 1. Each item's playStatus lives in
 * worksList, so every playback change rewrites those flags and refreshes the adapter. onStop halts
 * playback, and onDestroy releases the player and cancels the pending request.
 */
package com.yz.studio.mfpyzs.fragment.tool;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.adapter.UserWorksRecycleAdapter;
import com.yz.studio.mfpyzs.bean.model.WorksModelNew;
import com.yz.studio.mfpyzs.bean.v2model.WorkListResponse;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;
import com.yz.studio.mfpyzs.dialog.AudioCutDialog;
import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog;
import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;
import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import app.net.api.ApiClient;
import app.tool.callback.UserWorksCompletionListener;
import app.tool.callback.UserWorksErrorConsumer;
import app.tool.callback.UserWorksLoadMoreListener;
import app.tool.callback.UserWorksPreparedListener;
import app.tool.callback.UserWorksRefreshListener;
import app.tool.callback.UserWorksResultConsumer;
import common.util.PrefUtils;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserWorksFragment extends Fragment implements UserWorksRecycleAdapter.UserWorksItemClickListener {
    public View rootView;
    public RecyclerView rlvWorks;
    /**
     * Shared with the adapter by reference, so changes made here show after a notifyDataSetChanged
     * call without passing a new list.
     */
    public List<WorksModelNew> worksList = new ArrayList<>();

    public MediaPlayer mediaPlayer;
    public String worksName;
    public String musicPath;
    /**
     * Read from the "form" argument in onCreate and handed to the adapter; it stays null when the
     * fragment has no arguments.
     */
    public String form_type;
    public UserWorksRecycleAdapter adapter;
    public LinearLayout llNoData;
    public ImageView imgNoData;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page numbers start at 1, and appendWorks treats page 1 as a fresh load that replaces the
     * list.
     */
    public int pageIndex = 1, pageSize = 10;
    public Disposable loadDisposable;
    /**
     * -1 until the first play tap; it is set on every play tap, including one that stops playback.
     */
    public int playingPosition = -1;
    /**
     * When true, appendWorks turns load-more off, but only if the list holds at least one item.
     */
    public boolean lastPage;

    /**
     * The static helpers below let code outside the class read and change paging state, the list
     * and the adapter of a given fragment instance.
     */
    public static List<WorksModelNew> getWorksList(UserWorksFragment fragment) {
        return fragment.worksList;
    }

    public static int getPageIndex(UserWorksFragment fragment) {
        return fragment.pageIndex;
    }

    /**
     * Post-increment: it returns the page before the step, so with pageIndex 2 it returns 2 and
     * leaves 3.
     */
    public static int nextPageIndex(UserWorksFragment fragment) {
        return fragment.pageIndex++;
    }

    public static boolean isLastPage(UserWorksFragment fragment) {
        return fragment.lastPage;
    }

    public static int getPlayingPosition(UserWorksFragment fragment) {
        return fragment.playingPosition;
    }

    public static UserWorksRecycleAdapter getAdapter(UserWorksFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns the value passed in, not the old one.
     */
    public static int setPageIndex(UserWorksFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    public static void loadPage(UserWorksFragment fragment, int page) {
        fragment.loadWorks(page);
    }

    public static boolean setLastPage(UserWorksFragment fragment, boolean lastPage) {
        fragment.lastPage = lastPage;
        return lastPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without a Bundle, so form_type keeps
        // its default.
        Bundle args = getArguments();
        if (args != null) {
            form_type = args.getString("form");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view re-creation; onDestroyView detaches it from its
        // parent so it can be returned again here.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_works, container, false);
        }
        // Binding runs on every call, so the view fields are reassigned even when rootView was
        // reused.
        ButterKnife.bind(this, rootView);
        Glide.with(this)
                .load(R.drawable.bill_no_data)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imgNoData);
        rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is built each time the view is created, but it wraps the same worksList,
        // so loaded items survive.
        adapter = new UserWorksRecycleAdapter(getActivity(), worksList, form_type);
        rlvWorks.setAdapter(adapter);
        adapter.itemClickListener = this;
        refreshLayout.setFooterHeight(50);
        refreshLayout.setOnRefreshListener(new UserWorksRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new UserWorksLoadMoreListener(this));
        // The player survives view re-creation and is only released in onDestroy; the listeners
        // are reattached each time.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new UserWorksPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new UserWorksCompletionListener(this));
        // Requests whatever page pageIndex currently holds, not necessarily page 1.
        loadWorks(pageIndex);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop, reset and release free the native player; nulling the field lets
        // prepareMediaPlayer build a new one if it is needed again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cancels an in-flight page request so its consumers do not touch views of a destroyed
        // fragment.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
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
        stopPlayback();
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // stop followed by reset returns the player to the idle state, which setDataSource
            // needs before the next play.
            mediaPlayer.stop();
            mediaPlayer.reset();
            // All playStatus flags are cleared to 0 so no row still shows as playing; on an empty
            // list nothing is redrawn.
            if (worksList.size() > 0) {
                for (int i = 0; i < worksList.size(); i++) {
                    worksList.get(i).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 初始化播放器
     */
    public final void prepareMediaPlayer() {
        // Creates the player only when onDestroy has nulled it, and sets full volume on both
        // channels; the prepared and completion listeners are attached in onCreateView.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
    }

    public List<WorksModelNew> getWorks() {
        return worksList;
    }

    //加载作品列表
    public final void loadWorks(int pIndex) {
        // Each call replaces loadDisposable with the newest subscription, so onDestroy cancels
        // only that one; pageSize is 10.
        loadDisposable = ApiClient.getInstance().queryWorkList(pIndex, pageSize)
                .subscribe(new UserWorksResultConsumer(this), new UserWorksErrorConsumer(this));
    }

    //添加作品列表
    public static void appendWorks(UserWorksFragment fragment, List<WorkListResponse.ListBean> listBeans) {
        // A first-page result replaces the list, and later pages are added after the existing
        // items.
        if (fragment.pageIndex == 1) {
            fragment.worksList.clear();
        }
        for (int i = 0; i < listBeans.size(); i++) {
            WorkListResponse.ListBean item = listBeans.get(i);
            // Double.parseDouble throws on a null or non-numeric volume string, which ends the
            // loop and leaves the items added so far.
            WorksModelNew mode = new WorksModelNew(
                    item.getId(),0,item.getHeadpath(),item.getWkname(),item.getVoiceauthor()
                    ,item.getSpeakercode(),item.getSpeechrate(),item.getBgname(),item.getBgmusic(),
                    item.getMusicpath(),"","","", Double.parseDouble(item.getTextvolume()),
                    Double.parseDouble(item.getBgvolume()),item.getTextdelaytime(),item.getBgdelaytime(),false
                    ,item.getShareurl(),"",item.getWkid(),item.getWktype(),item.getCrgstatus(),
                    "",item.getTxtnum(),0,item.getCtime(),false,false,false);
            fragment.worksList.add(mode);
        }
        // With lastPage set and the list empty, load-more stays enabled and the empty view is
        // shown below.
        if (fragment.lastPage) {
            if (fragment.worksList != null && fragment.worksList.size() > 0) {
                // On the last page, selectedPosition points at the last item of the grown list.
                // For example, 20 items give 19.
                fragment.adapter.selectedPosition = fragment.worksList.size() - 1;
                fragment.refreshLayout.setEnableLoadMore(false);
            } else {
                fragment.refreshLayout.setEnableLoadMore(true);
            }

        } else {
            fragment.refreshLayout.setEnableLoadMore(true);
        }
        // Redraws after all list and flag changes so the adapter sees the final list once.
        fragment.adapter.notifyDataSetChanged();
        // Toggles between the empty placeholder and the list, so exactly one of them is visible.
        if (fragment.worksList.size() == 0) {
            fragment.llNoData.setVisibility(View.VISIBLE);
            fragment.rlvWorks.setVisibility(View.GONE);
        } else {
            fragment.llNoData.setVisibility(View.GONE);
            fragment.rlvWorks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Clicks whose position falls outside the current list, for example after a refresh shrank
        // it, are ignored.
        if (position >= 0 && position < worksList.size()) {
            worksName = worksList.get(position).getWorksName();
            musicPath = worksList.get(position).getMusicPath();
            int id = itemView.getId();
            if (id == R.id.ll_play) {
                int playStatus = worksList.get(position).getPlayStatus();
                // Any playStatus other than 0 counts as playing, so tapping a playing row stops
                // playback for every row.
                playingPosition = position;
                if (playStatus != 0) {
                    stopPlayback();
                } else {
                    // Only the tapped row is marked 1, so at most one row shows as playing.
                    for (int i = 0; i < worksList.size(); i++) {
                        if (i == position) {
                            worksList.get(i).setPlayStatus(1);
                        } else {
                            worksList.get(i).setPlayStatus(0);
                        }
                    }
                    String localUrl = musicPath;
                    String fileName = worksName;
                    // 通知后台播放服务关闭
                    Intent serviceIntent = new Intent(getActivity(), MediaService.class);
                    // Asks MediaService to close so its playback does not run at the same time as
                    // this player.
                    serviceIntent.setAction("com.yz.studio.booknotify.CLOSE");
                    // requireNonNull throws if the fragment is no longer attached to an activity.
                    Objects.requireNonNull(getActivity()).startService(serviceIntent);
                    PrefUtils.recordPlay(fileName, localUrl);
                    try {
                        if (mediaPlayer == null) {
                            prepareMediaPlayer();
                        }
                        // reset lets setDataSource succeed even while an earlier work is still
                        // loaded or playing.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(localUrl);
                        // prepareAsync returns at once; readiness is reported to the prepared
                        // listener set in onCreateView.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a failed source the row is put back to not playing; the adapter
                        // refresh below then shows that.
                        worksList.get(position).setPlayStatus(0);
                    }
                }
                adapter.notifyDataSetChanged();
            } else if (id == R.id.layout_voice_change) {
                String title = worksName;
                String mUrl = musicPath;
                // Playback is stopped before each tool opens, so the preview does not play during
                // editing.
                stopPlayback();
                AudioChangeDialog dialog = new AudioChangeDialog(getActivity(), title, mUrl, false);
                dialog.setWorksMode(true);
                dialog.show();
            } else if (id == R.id.layout_voice_split) {
                //切换选中状态
                if (worksList.size() > position) {
                    // Flips only this row's toolSelect flag; other rows keep theirs.
                    worksList.get(position).setToolSelect(!worksList.get(position).isToolSelect());
                    adapter.notifyDataSetChanged();
                }
            } else if (id == R.id.layout_voice_cut) {
                //文件裁剪
                String title = worksName;
                String mUrl = musicPath;
                stopPlayback();
                AudioCutDialog dialog = new AudioCutDialog(getActivity(), title, mUrl);
                dialog.setWorksMode(true);
                dialog.show();
            } else if (id == R.id.layout_voice_up) {
                //文件增量

                String title = worksName;
                String mUrl = musicPath;
                stopPlayback();
                AudioVolUpDialog dialog = new AudioVolUpDialog(getActivity(), title, mUrl);
                dialog.setWorksMode(true);
                dialog.show();
            } else if (id == R.id.layout_voice_modfiy) {
                //文件修改
                String title = worksName;
                String mUrl = musicPath;
                stopPlayback();
                AudioModifyDialog dialog = new AudioModifyDialog(getActivity(), title, mUrl);
                dialog.setWorksMode(true);
                dialog.show();
            } else if (id == R.id.layout_voice_add_bg) {
                //添加背景
                String title = worksName;
                String mUrl = musicPath;
                stopPlayback();
                // Passes the work's title and path as extras named origMusicTitle and
                // origMusicPath.
                Intent intent = new Intent(getActivity(), MusicActivity.class);
                intent.putExtra("origMusicTitle", title);
                intent.putExtra("origMusicPath", mUrl);
                getActivity().startActivity(intent);
            } else if (id == R.id.layout_voice_format_conversion) {
                //音频转换
                String title = worksName;
                String mUrl = musicPath;
                stopPlayback();
                AudioFormatConversionDialog dialog = new AudioFormatConversionDialog(getActivity(), title, mUrl);
                dialog.setWorksMode(true);
                dialog.show();
            }
        }

    }
}
