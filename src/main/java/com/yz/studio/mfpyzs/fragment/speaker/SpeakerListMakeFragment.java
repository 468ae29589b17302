/*
 * Shows a two-column grid of TTS speakers decoded from a JSON argument, plays each speaker's demo
 * audio on request, and passes the chosen speaker on according to the source argument. A play tap
 * marks only the tapped row's playStatus with 1 and the others with 0. It then closes MediaService
 * playback and streams the demo URL through one MediaPlayer owned by the fragment. The player's
 * prepared and completion callbacks are separate listener objects that receive this fragment, and
 * the static accessors give them selectedPosition, the list, the adapter and source. With source
 * "make" an item tap returns the speaker's fields to the calling activity; with "main" it opens
 * MakeTtsActivity.
 */
package com.yz.studio.mfpyzs.fragment.speaker;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.adapter.SpeakerList2RecycleAdapter;
import com.yz.studio.mfpyzs.bean.event.EditWorksBean;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import common.util.PrefUtils;

import app.speaker.callback.EmotionSelectListener;
import app.speaker.callback.SpeakerCompletionListener;
import app.speaker.callback.SpeakerPreparedListener;
import app.speaker.callback.SpeakerZhuboListToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SpeakerListMakeFragment extends Fragment
        implements SpeakerList2RecycleAdapter.OnItemClickListener {

    /**
     * Inflated once and returned again by later onCreateView calls.
     */
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Decoded in onCreate; each item's playStatus drives the play mark shown by the adapter.
     */
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> speakerList = new ArrayList<>();
    public SpeakerList2RecycleAdapter adapter;
    /**
     * Value of the "source" argument; only "make" and "main" change what a plain item tap does.
     */
    public String source;

    /**
     * Index of the last row whose play control was tapped, or -1 for none; set on both start and
     * stop taps and cleared only by resetPlayback.
     */
    public int selectedPosition = -1;
    /**
     * One player reused for every preview: created lazily in onCreateView, released and nulled in
     * onDestroy.
     */
    public MediaPlayer mediaPlayer;

    //静态访问方法，供监听器读取当前状态
    public static int getSelectedPosition(SpeakerListMakeFragment fragment) {
        return fragment.selectedPosition;
    }

    public static List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> getSpeakerList(
            SpeakerListMakeFragment fragment) {
        return fragment.speakerList;
    }

    public static SpeakerList2RecycleAdapter getAdapter(SpeakerListMakeFragment fragment) {
        return fragment.adapter;
    }

    public static String getSource(SpeakerListMakeFragment fragment) {
        return fragment.source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments speakerList stays the empty list and source stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            source = bundle.getString("source");
            //获取传递过来的json字符串
            String speakerListString = bundle.getString("speakerListString");
            //将json字符串转集合
            speakerList = new Gson().fromJson(speakerListString,
                    new SpeakerZhuboListToken(this).getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_speaker_list, container, false);
        }
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // A new adapter is built on each view pass over the same speakerList object, so play marks
        // written to the list appear after notifyDataSetChanged.
        adapter = new SpeakerList2RecycleAdapter(getActivity(), speakerList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // The player outlives view recreation; it is null only before first use or after onDestroy
        // released it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnPreparedListener(new SpeakerPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new SpeakerCompletionListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // release frees the native player, so the field is nulled to keep stopPlaying away from a
        // released instance; onCreateView builds a fresh one if the view is created again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();

            mediaPlayer = null;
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

        // Leaving the screen silences any preview and clears every row's play mark.
        stopPlaying();
    }

    /**
     * 重置播放状态
     */
    public void resetPlayback() {
        stopPlaying();

        selectedPosition = -1;
    }

    /**
     * 停止播放音乐
     */
    public final void stopPlaying() {
        // Row marks are cleared only while a player exists; reset returns it to the idle state so
        // a later setDataSource is accepted.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();

            // An empty list skips the adapter refresh.
            if (speakerList.size() > 0) {
                for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean item : speakerList) {
                    item.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick3(View view, int position) {
        // Positions outside the list are ignored before any item is read.
        if (position < 0 || position >= speakerList.size()) return;

        String speakerName = speakerList.get(position).getSpeakername();
        String speakerHead = speakerList.get(position).getZbcover();
        String speakerCode = speakerList.get(position).getSpeakercode();
        // Whole item as JSON, passed to the emotion listener and into the "make" result.
        String speakerInfo = new Gson().toJson(speakerList.get(position));
        String speakerZbid = speakerList.get(position).getZbid();//发音人的id
        String emotion = speakerList.get(position).getEmotion();//支持的情感列表
        String pause = speakerList.get(position).getPause();//是否支持标点符号
        String ispitch = speakerList.get(position).getIspitch();//是否支持基频调整
        String feature = speakerList.get(position).getFeature();//发音人的特点
        String isemotion = speakerList.get(position).getIsemotion();//是否支持表情符
        String speed = speakerList.get(position).getSpeed();//语速
        String pitch = speakerList.get(position).getPitch();//语调

        // Only the "make" result below uses these fixed emotion values.
        String emotionCode = "newscast";
        String emotionTitle = "默认";

        switch (view.getId()) {
            case R.id.ll_play:
                // Nonzero means this row is already marked, so the tap works as a stop toggle.
                int playStatus = speakerList.get(position).getPlayStatus();

                selectedPosition = position;

                if (playStatus != 0) {
                    // Stops and resets the player and sets every row back to 0.
                    stopPlaying();
                } else {
                    //播放状态切换
                    for (int i = 0; i < speakerList.size(); i++) {
                        if (i == position) {
                            speakerList.get(i).setPlayStatus(1);
                        } else {
                            speakerList.get(i).setPlayStatus(0);
                        }
                    }
                    String demourl = speakerList.get(position).getZbmusicurl();//试听音乐

                    //发音人名字
                    String name = speakerList.get(position).getSpeakername();
                    String code = speakerList.get(position).getSpeakercode();

                    //关闭 MediaService 当前的播放
                    Intent closeIntent = new Intent(getActivity(), MediaService.class);
                    closeIntent.setAction("com.yz.studio.booknotify.CLOSE");
                    Objects.requireNonNull(getActivity()).startService(closeIntent);

                    // Analytics event carrying the previewed speaker's name and code.
                    Map<String, Object> map = new HashMap<>();
                    map.put("speakerName", name);
                    map.put("speakerCode", code);
                    MobclickAgent.onEventObject(
                            PrefUtils.context, "home_speaker_play", map);

                    try {
                        // reset puts the player back to idle, which setDataSource needs after a
                        // previous preview.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(demourl);
                        // prepareAsync returns at once; the prepared listener set in onCreateView
                        // is called when the stream is ready.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        // On a data-source failure all marks are cleared and a toast tells the
                        // user.
                        e.printStackTrace();
                        stopPlaying();
                        Toast.makeText(getActivity(), "试听播放失败", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after either branch so the grid shows the current row marks.
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_emotion_select:
                //弹出情感选择框
                EmotionDialog emotionDialog = new EmotionDialog(requireActivity());
                emotionDialog.setBeanJson(new Gson().toJson(speakerList.get(position)));

                emotionDialog.setOnClickBottomListener(new EmotionSelectListener(this, speakerName,
                        speakerHead, speakerCode, speakerInfo, speakerZbid, pause, ispitch, emotion,
                        feature, isemotion, speed, pitch, position, emotionDialog));

                emotionDialog.show();
                break;
            default:
                //返回结果
                if ("make".equals(source)) {
                    Intent intent = new Intent();
                    intent.putExtra("speakerName", speakerName);
                    intent.putExtra("speakerHead", speakerHead);
                    intent.putExtra("speakerCode", speakerCode);
                    intent.putExtra("speakerInfo", speakerInfo);
                    intent.putExtra("speakerZbid", speakerZbid);
                    intent.putExtra("pause", pause);
                    intent.putExtra("ispitch", ispitch);
                    intent.putExtra("emotion", emotion);
                    intent.putExtra("feature", feature);
                    intent.putExtra("isemotion", isemotion);

                    intent.putExtra("emotionCode", emotionCode);
                    intent.putExtra("emotionTitle", emotionTitle);

                    intent.putExtra("speed", speed);
                    intent.putExtra("pitch", pitch);
                    // Result code 101 with all speaker extras, then the host activity finishes so
                    // the caller receives them.
                    Objects.requireNonNull(getActivity()).setResult(101, intent);
                    getActivity().finish();
                } else if ("main".equals(source)) {
                    //跳转到直接制作音频页面
                    EditWorksBean bean = new EditWorksBean("",
                            speakerList.get(position).getZbcover(),
                            speakerList.get(position).getSpeakername(),
                            speakerList.get(position).getSpeakercode(), String.valueOf(speed),
                            String.valueOf(pitch), "", "",
                            1.0, 0.6, 0,
                            0, Float.parseFloat(pitch), "");

                    String speakerInfoStr = new Gson().toJson(bean);
                    // The work description travels to MakeTtsActivity as JSON.
                    MakeTtsActivity.launch(getActivity(), speakerInfoStr);

                    String name = speakerList.get(position).getSpeakername();
                    String code = speakerList.get(position).getSpeakercode();

                    // Separate analytics event for opening the editor, again keyed by speaker name
                    // and code.
                    Map<String, Object> map = new HashMap<>();
                    map.put("speakerName", name);
                    map.put("speakerCode", code);
                    MobclickAgent.onEventObject(
                            PrefUtils.context, "home_speaker_make", map);
                }
                break;
        }
    }
}
