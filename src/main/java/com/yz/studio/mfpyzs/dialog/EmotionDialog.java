/*
 * Presents a bottom sheet that lists a speaker's emotion variants, each of which can be previewed
 * as audio or chosen. The speaker comes from a JSON string given to setBeanJson before the first
 * show; onCreate decodes it, shows the cover and name, and fills the emotions list that the
 * adapter displays. One MediaPlayer handles previews, and each item's playStatus is set to 1 for
 * the item being prepared and 0 otherwise, with a full adapter refresh after each change. onStop
 * stops playback and onDestroy releases the player.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.adapter.EmotionRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.bean.EmotionListBean;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

import app.dialog.EmotionListTypeToken;
import app.dialog.EmotionPreparedListener;
import app.dialog.EmotionCompletionListener;
import app.common.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EmotionDialog extends BaseDialog implements EmotionRecycleAdapter.EmotionItemClickListener {


    public OnItemActionListener bottomListener;


    public Context context2;
    public ImageView imgHead;
    public TextView tvName;
    public RecyclerView recyclerView;
    public EmotionRecycleAdapter adapter;
    /**
     * The adapter receives this same list instance, so it is filled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<EmotionListBean> emotions = new ArrayList<>();
    public MediaPlayer mediaPlayer;
    /**
     * Stays -1 until the first play-button click and afterwards holds the last tapped position,
     * even after playback stops.
     */
    public int playingIndex = -1;

    public String beanJson;

    public QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean zhuboBean;

    // Accessors used by the listener classes
    public static List<EmotionListBean> getEmotions(EmotionDialog dialog) {
        return dialog.emotions;
    }

    public static int getPlayingIndex(EmotionDialog dialog) {
        return dialog.playingIndex;
    }

    public static EmotionRecycleAdapter getAdapter(EmotionDialog dialog) {
        return dialog.adapter;
    }


    public EmotionDialog(Context context) {
        super(context,R.style.publicDialog);
        this.context2=context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_emotion);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = JsonUtils.getWindowParams(window,0, 0 , 0, 0);
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EmotionRecycleAdapter(context2,emotions);
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = this;

        // A null or empty beanJson leaves the header at its layout defaults and the list empty.
        if(!TextUtils.isEmpty(getBeanJson())){
            zhuboBean = new Gson().fromJson(getBeanJson(), QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean.class);
            if(zhuboBean!=null){
                JsonUtils.prepareRequest(Glide.with(context2)
                        .load(zhuboBean.getZbcover())
                        .centerCrop()
                        .placeholder(R.drawable.default_head)
                        .error(R.drawable.default_head))
                        .into(imgHead);
                tvName.setText(zhuboBean.getSpeakername());

                String emotionJson = zhuboBean.getEmotion();
                if(!TextUtils.isEmpty(emotionJson)){
                    // The emotion field holds its own JSON array, decoded with the type from
                    // EmotionListTypeToken; its items are appended, so nothing already in the list
                    // is removed.
                    List<EmotionListBean> temidlist = new Gson().fromJson(emotionJson, new EmotionListTypeToken(this).getType());
                    if(temidlist.size()>0){
                        emotions.addAll(temidlist);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Creates the player and attaches its prepared and completion listeners; onItemClick
        // repeats this when onDestroy has nulled the player.
        prepareMediaPlayer();

        // 设置监听器
        mediaPlayer.setOnPreparedListener(new EmotionPreparedListener(this));

        // 设置播放完成监听器
        mediaPlayer.setOnCompletionListener(new EmotionCompletionListener(this));
    }





    public final void prepareMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * stop followed by reset returns the player to idle so that a new data source can be set, and
     * every status then goes back to 0 with a single refresh; with a null player nothing changes,
     * not even the statuses.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            // 重置播放状态
            if (emotions.size() > 0) { // 确保列表不为空
                for (int i = 0; i < emotions.size(); i++) {
                    emotions.get(i).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }


    public void onViewClicked() {
        dismiss();
    }

    public void setOnClickBottomListener(OnItemActionListener onClickBottomListener) {
        bottomListener = onClickBottomListener;
    }

    public interface OnItemActionListener {
        void onEmotionSelected(String emotionName, String code);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside 0 to size minus 1 are ignored.
        if(position >=0 && position < emotions.size()){
            // Play or stop the emotion sample
            if(view.getId() == R.id.ll_play){
                int playStatus = emotions.get(position).getPlayStatus();
                playingIndex = position;

                // Example with three items all at 0: tapping play on item 1 gives 0,1,0 and starts
                // preparation; tapping item 2 next gives 0,0,1 and the reset drops the first
                // sound; tapping item 2 again takes the else branch, and stopPlayback sets all to
                // 0.
                if (playStatus == 0) {
                    // Mark the selected emotion as playing and prepare its audio
                    for (int i = 0; i < emotions.size(); i++) {
                        if (i == position) {
                            emotions.get(i).setPlayStatus(1);
                        } else {
                            emotions.get(i).setPlayStatus(0);
                        }
                    }
                    String emotionUrl = emotions.get(position).getUrl();
                    try {
                        if (mediaPlayer == null) {
                            prepareMediaPlayer();
                            mediaPlayer.setOnPreparedListener(new EmotionPreparedListener(this));
                            mediaPlayer.setOnCompletionListener(new EmotionCompletionListener(this));
                        }
                        // A used player must be reset before setDataSource, and prepareAsync
                        // returns at once, so the player is ready only when the prepared callback
                        // fires.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(emotionUrl);
                        mediaPlayer.prepareAsync(); // Prepare the player asynchronously

                    } catch (IOException e) {
                        e.printStackTrace();
                        emotions.get(position).setPlayStatus(0);
                    }

                } else {
                    // If already playing, stop it
                    stopPlayback();
                }
                adapter.notifyDataSetChanged();
            } else {
                // Any other clicked view inside an item sends the item's title and code to the
                // listener, and the dialog stays open.
                String itemName = emotions.get(position).getTitle();
                String code = emotions.get(position).getCode();
                if (bottomListener != null) {
                    bottomListener.onEmotionSelected(itemName, code);
                }
            }
        }
    }

    public String getBeanJson() {
        return beanJson;
    }

    public void setBeanJson(String beanJson) {
        this.beanJson = beanJson;
    }
}
