/*
 * Shows a bottom-anchored dialog where the user picks a tab of voice anchors and previews each
 * anchor's sample audio. onCreate sets up two lists backed by ttsList and zhuboList, creates one
 * MediaPlayer and subscribes to the anchor query. The static accessors expose fields and
 * loadZhubosOf to code outside the class, such as the listener objects built with this dialog. Tab
 * clicks stop playback and rebuild zhuboList from the chosen tab, and play clicks mark one row as
 * playing and start async preparation. onStop stops audio, and onDestroy also disposes the request
 * and releases the player.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.adapter.DubbingPlayerRecycleViewAdapter;
import com.yz.studio.mfpyzs.adapter.DubbingTabRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

import app.dialog.SpeakerCompletionListener;
import app.dialog.SpeakerErrorListener;
import app.dialog.SpeakerListLoadListener;
import app.dialog.SpeakerPreparedListener;
import app.net.api.ApiClient;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpeakerDialog extends BaseDialog implements DubbingPlayerRecycleViewAdapter.DubbingPlayerItemClickListener, DubbingTabRecycleAdapter.DubbingTabItemClickListener {

    /**
     * Index in zhuboList of the row most recently clicked on ll_play. It is set before the
     * play-or-stop decision, so it also holds a row that was just stopped.
     */
    public int playPosition;
    public Context context;
    /**
     * Tabs from the anchor query. The same list instance is handed to the tab adapter, so it has
     * to be changed in place for the adapter to see the data.
     */
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean> ttsList = new ArrayList<>();
    /**
     * Index of the selected tab. onItemClick mirrors it into tabAdapter.selectedIndex.
     */
    public int selectedTab;
    public DubbingTabRecycleAdapter tabAdapter;
    /**
     * Anchors of the current tab that pass the status filter. It is shared by reference with
     * playerAdapter, and each row's playStatus flag is what the rows display.
     */
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = new ArrayList<>();
    public DubbingPlayerRecycleViewAdapter playerAdapter;
    /**
     * Handle of the anchor query started in onCreate, disposed in onDestroy.
     */
    public Disposable disposable;
    public MediaPlayer mediaPlayer;

    public RecyclerView tabRecyclerView;
    public RecyclerView recyclerView;

    public interface OnClickBottomListener {
    }

    // Accessors used by the listener classes
    public static List<QryTtsZhuboResponse.TtsZhuboAllListBean> getTtsList(SpeakerDialog dialog) {
        return dialog.ttsList;
    }

    public static int getSelectedTab(SpeakerDialog dialog) {
        return dialog.selectedTab;
    }

    public static DubbingTabRecycleAdapter getTabAdapter(SpeakerDialog dialog) {
        return dialog.tabAdapter;
    }

    public static List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> getZhuboList2(SpeakerDialog dialog) {
        return dialog.zhuboList;
    }

    public static int getPlayPosition(SpeakerDialog dialog) {
        return dialog.playPosition;
    }

    public static DubbingPlayerRecycleViewAdapter getPlayerAdapter(SpeakerDialog dialog) {
        return dialog.playerAdapter;
    }

    public static Context getContext(SpeakerDialog dialog) {
        return dialog.context;
    }

    /**
     * Static forwarder, so code holding only a dialog reference can rebuild the anchor rows for a
     * tab.
     */
    public static void loadZhubosOf(SpeakerDialog dialog, int tab) {
        dialog.loadZhubosOf(tab);
    }


    protected SpeakerDialog(Context context) {
        super(context, R.style.publicDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_speaker);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // Tabs are laid out four per row.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        tabAdapter = new DubbingTabRecycleAdapter(context , ttsList);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        playerAdapter = new DubbingPlayerRecycleViewAdapter(context , zhuboList);
        recyclerView.setAdapter(playerAdapter);
        // The listener is assigned directly on the adapter; row clicks come back through
        // onItemClick4.
        playerAdapter.itemClickListener = this;
        // The player is created once here and gets its prepared and completion listeners.
        // onItemClick4 repeats this only when onDestroy has nulled the player.
        initMediaPlayer() ;
        mediaPlayer.setOnPreparedListener(new SpeakerPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new SpeakerCompletionListener(this));
        // The result arrives asynchronously, so until its consumer runs, both lists are empty and
        // both adapters show nothing.
        disposable = ApiClient.getInstance()
                .queryTtsAnchors()
                .subscribe(new SpeakerListLoadListener(this), new SpeakerErrorListener(this));
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops any preview when the dialog stops, and clears the row flags.
        stopPlayback();
    }

    /**
     * Rebuilds zhuboList for a tab index. Only anchors whose zbstatus equals "1" are kept, e.g.
     * statuses "1", "0", "1" yield two rows. tab must be a valid index of ttsList, or get throws
     * IndexOutOfBoundsException.
     */
    public final void loadZhubosOf(int tab) {
        // Clearing first keeps rows from the previous tab out of the new list.
        zhuboList.clear();
        List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> tabZhubos = ttsList.get(tab).getZhuboList();
        if (tabZhubos.size() > 0) {
            for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean: tabZhubos) {
                // Calling equals on the literal means an anchor with a null zbstatus is skipped
                // rather than throwing.
                if("1".equals(bean.getZbstatus())){
                    zhuboList.add(bean) ;
                }
            }
        }
        playerAdapter.notifyDataSetChanged();
    }


    @Override // com.yz.studio.mfpyzs.adapter.DubbingTabRecycleAdapter.DubbingTabItemClickListener
    public void onItemClick(View view, int position) {
        // Order matters: stopPlayback clears the flags on the old tab's rows before loadZhubosOf
        // replaces them.
        tabAdapter.selectedIndex = position;
        tabAdapter.notifyDataSetChanged();
        selectedTab = position;
        stopPlayback() ;
        loadZhubosOf(position);
    }

    /**
     * Stops and resets the player back to idle so it can take a new data source, then sets every
     * row's flag to 0. While the player is null it does nothing, so the flags keep their values.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if(zhuboList.size() > 0){
                for (int i = 0; i < zhuboList.size() ; i++) {
                    zhuboList.get(i).setPlayStatus(0);
                }
                playerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles clicks inside an anchor row. On ll_play the row toggles: a row with a non-zero
     * status stops all playback, and an idle row becomes the only row with status 1 and has its
     * sample URL loaded.
     */
    @Override
    public void onItemClick4(View view, int position) {
        switch (view.getId()) {
            case R.id.ll_play:
                // Rejects -1 or any index past the end of zhuboList without changing anything.
                if (position < 0 || position >= zhuboList.size()) {
                    return;
                }
                int playStatus = zhuboList.get(position).getPlayStatus();
                playPosition = position ;
                if (playStatus != 0) {
                    stopPlayback() ;
                } else {
                    // Example: with three rows and position 1, the flags become 0, 1, 0, so only
                    // one row shows as playing.
                    for (int i = 0; i < zhuboList.size() ; i++) {
                        if(i == position ){
                            zhuboList.get(i).setPlayStatus(1) ;
                        }else {
                            zhuboList.get(i).setPlayStatus(0) ;
                        }
                    }
                    String zbmusicurl = zhuboList.get(position).getZbmusicurl();
                    try {
                        // Recreates the player after onDestroy nulled it, and reattaches both
                        // listeners so the new player reports back the same way.
                        if(mediaPlayer == null){
                            initMediaPlayer() ;
                            mediaPlayer.setOnPreparedListener(new SpeakerPreparedListener(this));
                            mediaPlayer.setOnCompletionListener(new SpeakerCompletionListener(this));
                        }
                        // reset returns a reused player to idle, which setDataSource requires.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(zbmusicurl);
                        // Preparation runs asynchronously and nothing here calls start. The
                        // outcome is reported through the prepared listener set earlier.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If the data source fails, the row's flag is put back to 0, so the notify
                        // below shows it as idle.
                        zhuboList.get(position).setPlayStatus(0) ;
                    }
                }
                playerAdapter.notifyDataSetChanged();
                break;
            default:
                String speakername = zhuboList.get(position).getSpeakername();
                String zbcover = zhuboList.get(position).getZbcover();
                String speakercode = zhuboList.get(position).getSpeakercode();
                break;
        }
    }

    /**
     * Creates the player only if none exists. Volume, no looping and screen-on are applied again
     * on every call.
     */
    public final void initMediaPlayer() {
        if(mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
        }
        // 设置左右声道
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }


    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
    }

    @Override
    public void onDestroy() {
        // Disposing the query stops its consumers from running after destruction. The player is
        // then stopped, reset, released and nulled, so a later play click builds a fresh one.
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose() ;
        }
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null ;
        }
    }
}
