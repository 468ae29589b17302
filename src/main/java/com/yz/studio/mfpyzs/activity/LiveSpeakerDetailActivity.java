/*
 * Shows a live speaker's profile, passed in as a JSON string and decoded with Gson. The screen
 * lists price tiers, online state and a RecyclerView of sample sounds. Taps on sample rows reach
 * onItemClick. A play tap toggles a preview through one shared MediaPlayer, and each model's
 * playStatus records which row is playing before the adapter redraws. An edit tap or the make
 * button opens LiveVoiceTipsActivity, and an edit tap first shows a RemindDialog when the speaker
 * is offline. onStop stops any preview and onDestroy releases the player. The static getters
 * expose state to code holding the activity.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.adapter.LiveExampleRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.LiveExampleMusicModel;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

import app.common.JsonUtils;
import app.ui.listener.LiveMusicListType;
import app.ui.listener.LiveSpeakerCompletionListener;
import app.ui.listener.LiveSpeakerPreparedListener;
import app.ui.listener.LiveSpeakerRemindListener;
import common.util.PrefUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveSpeakerDetailActivity extends BaseActivity implements LiveExampleRecycleAdapter.LiveExampleItemClickListener {

    public TextView title;
    public ImageView imgHead;
    public TextView tvInfo;
    public RecyclerView recyclerView;
    public ImageView imgOnlineState;
    public LiveExampleRecycleAdapter adapter;
    /**
     * Created once in onCreate and reset before each new preview. It is released and set to null
     * in onDestroy.
     */
    public MediaPlayer player;//点击试听播放
    /**
     * Starts as an empty list so size checks work when no sound info arrives; it is replaced by
     * the decoded list otherwise.
     */
    public List<LiveExampleMusicModel> soundList = new ArrayList<>();
    /**
     * Stays -1 until a play tap. It is set on every play tap, including taps that stop playback.
     */
    public int playingPosition = -1;
    public TextView tvPrice1;
    public TextView tvPrice2;
    public TextView tvPrice3;
    public TextView tvSpeakerType;
    /**
     * Decoded from speakerDetail; it stays null when the intent or extra is missing.
     */
    public LiveSpeakerResponse.ModelBean.LivespeakerListBean speaker;//主播信息
    public String speakerType;
    /**
     * The raw JSON is kept so it can be passed on unchanged to LiveVoiceTipsActivity.
     */
    public String speakerDetail;

    /**
     * 主播在线状态：0离线 1在线
     */
    public String onlineStatus = "0";

    /**
     * These static accessors return live references, so callers see and change the same list and
     * adapter this activity uses.
     */
    public static int getPlayingPosition(LiveSpeakerDetailActivity activity) {
        return activity.playingPosition;
    }

    public static List<LiveExampleMusicModel> getSoundList(LiveSpeakerDetailActivity activity) {
        return activity.soundList;
    }

    public static LiveExampleRecycleAdapter getAdapter(LiveSpeakerDetailActivity activity) {
        return activity.adapter;
    }

    public static String getSpeakerDetail(LiveSpeakerDetailActivity activity) {
        return activity.speakerDetail;
    }

    public static String getSpeakerType(LiveSpeakerDetailActivity activity) {
        return activity.speakerType;
    }

    public static LiveSpeakerResponse.ModelBean.LivespeakerListBean getSpeaker(LiveSpeakerDetailActivity activity) {
        return activity.speaker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_speaker_detail);
        ButterKnife.bind(this);

        title.setText("主播详情");
        Intent intent = getIntent();
        if (intent != null) {
            speakerType = intent.getStringExtra("speakerType");
            speakerDetail = intent.getStringExtra("speakerDetail");

            Gson gson = new Gson();
            // Gson returns null for a null string, so a missing extra leaves speaker null and the
            // whole display block below is skipped.
            speaker = gson.fromJson(speakerDetail,
                    LiveSpeakerResponse.ModelBean.LivespeakerListBean.class);
        }
        if (speaker != null) {
            ((RequestBuilder) JsonUtils.prepareRequest(Glide.with(this).load(speaker.getCover())
                    .centerCrop()
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)))
                    .into(imgHead);
            tvInfo.setText(speaker.getDesp());
            // The price must be an integer string; parseInt throws otherwise. A price of "5" shows
            // tiers of 5元, 10元 and 15元.
            int price = Integer.parseInt(speaker.getPrice());
            tvPrice1.setText(price + "元");
            tvPrice2.setText(2 * price + "元");
            tvPrice3.setText(3 * price + "元");

            tvSpeakerType.setText("（" + speakerType + "）");

            // The list, adapter, online icon, onlineStatus and analytics event are set only when
            // sound info exists. Without it, adapter stays null and onlineStatus stays "0".
            if (speaker.getSoundinfo() != null) {
                // The Type from LiveMusicListType tells Gson to build the list element type rather
                // than a raw list.
                soundList = new Gson().fromJson(speaker.getSoundinfo(),
                        new LiveMusicListType(this).getType());
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                adapter = new LiveExampleRecycleAdapter(this, soundList);
                recyclerView.setAdapter(adapter);
                // Registering this activity lets row taps come back through onItemClick.
                adapter.itemClickListener = this;
                // "1" means online; any other value shows the offline icon.
                onlineStatus = speaker.getIsonline();
                if ("1".equals(onlineStatus)) {
                    Glide.with(this).load(R.drawable.icon_live_online)
                            .into(imgOnlineState);
                } else {
                    Glide.with(this).load(R.drawable.icon_live_exit)
                            .into(imgOnlineState);
                }
                // Reports the speaker's name and id as an analytics event when the detail page
                // opens.
                HashMap map = JsonUtils.mapOf(
                        "anchorName", speaker.getSpeakername(), "anchorCode", speaker.getSpeakerid());
                MobclickAgent.onEventObject(PrefUtils.context, "anchor_detail_page", map);
            }
        }

        // The player is set up whether or not a speaker was decoded.
        if (player == null) {
            player = new MediaPlayer();
        }
        player.setVolume(1, 1);
        // Looping is off, so the completion listener gets a callback when a preview ends.
        player.setLooping(false);
        player.setScreenOnWhilePlaying(true);
        // The prepared and completion callbacks receive this activity, so they can act on its
        // state after prepareAsync.
        player.setOnPreparedListener(new LiveSpeakerPreparedListener(this));
        player.setOnCompletionListener(new LiveSpeakerCompletionListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // stop and reset come before release, and the field is then nulled so stopPlayback
            // skips a released player.
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops any preview and clears the play marks.
        stopPlayback();
    }

    /**
     * stop and reset return the player to its idle state, where setDataSource may be called again.
     * A non-empty list comes only from the branch that also builds the adapter, so the size check
     * also keeps a null adapter from being touched.
     */
    public final void stopPlayback() {
        if (player != null) {
            player.stop();
            player.reset();
            if (soundList.size() > 0) {
                for (LiveExampleMusicModel model : soundList) model.setPlayStatus(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Writes the two extras that onCreate reads back.
     */
    public static void start(Context context, String speakerDetail, String speakerType) {
        Intent starter = new Intent(context, LiveSpeakerDetailActivity.class);
        starter.putExtra("speakerDetail", speakerDetail);
        starter.putExtra("speakerType", speakerType);
        context.startActivity(starter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_make:
                // The make button needs the raw speaker JSON; without it a toast is shown and
                // nothing opens.
                if (TextUtils.isEmpty(speakerDetail)) {
                    ToastUtils.showToast("暂无主播信息，请稍后再试");
                    return;
                }
                // Launched from the main button, no sample is chosen, so both sound arguments are
                // empty strings.
                LiveVoiceTipsActivity.launch(this, speakerDetail, speakerType, "", "");
                HashMap map = JsonUtils.mapOf(
                        "anchorName", speaker.getSpeakername(), "anchorCode", speaker.getSpeakerid());
                MobclickAgent.onEventObject(PrefUtils.context, "anchor_used", map);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, final int position) {
        // Ignores positions outside the list, e.g. a stale position after the list was replaced.
        if (position >= soundList.size() || position < 0) return;
        switch (view.getId()) {
            case R.id.ll_live_edit:
                if (TextUtils.isEmpty(speakerDetail)) {
                    ToastUtils.showToast("暂无主播信息，请稍后再试");
                    return;
                }
                //配音的时候判断主播是否在线，如果不在线，弹框提示不在线，配音可能会有延迟
                if (onlineStatus.equals("0")) {
                    final RemindDialog dialog = new RemindDialog(this);
                    dialog.setTitleText("提示");
                    dialog.setMessage("当前老师不在线，配音可能有延迟");
                    dialog.setCancelText("更换老师");
                    dialog.setSureText("继续使用");
                    dialog.setOnClickBottomListener(new LiveSpeakerRemindListener(this, dialog, position));
                    dialog.show();
                } else {
                    // An online speaker opens the editor at once with the chosen sample and
                    // records the choice.
                    String soundName = soundList.get(position).getSoundname();
                    String soundUrl = soundList.get(position).getSoundurl();
                    LiveVoiceTipsActivity.launch(LiveSpeakerDetailActivity.this, speakerDetail, speakerType, soundName, soundUrl);
                    PrefUtils.trackSpeakerSound(speaker.getSpeakername(), speaker.getSpeakerid(), soundName, soundUrl);
                }
                break;
            case R.id.ll_play:
                //点击试听播放
                String soundUrl = soundList.get(position).getSoundurl();
                int playStatus = soundList.get(position).getPlayStatus();
                // playingPosition is updated before the branch, so a stop tap also moves it to the
                // tapped row.
                playingPosition = position;
                // Any non-zero status counts as playing; the start branch below only ever sets 1.
                if (playStatus != 0) {//正在播放
                    //停止播放
                    stopPlayback();
                } else {//开始播放
                    // Marks only the tapped row as playing and clears every other row before
                    // loading, so at most one row shows as playing.
                    for (int i = 0; i < soundList.size(); i++) {
                        if (i == position) {
                            soundList.get(i).setPlayStatus(1);
                        } else {
                            soundList.get(i).setPlayStatus(0);
                        }
                    }
                    try {
                        // reset clears any earlier source, because setDataSource is only allowed
                        // from the idle state. prepareAsync returns at once, and the prepared
                        // callback set in onCreate runs later.
                        player.reset();
                        player.setDataSource(soundUrl);
                        player.prepareAsync();
                    } catch (IOException e) {
                        // An IOException is printed and the tapped row is marked not playing.
                        e.printStackTrace();
                        soundList.get(position).setPlayStatus(0);
                    }
                }
                // Redraws in both branches so the row icons match the updated play marks.
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
