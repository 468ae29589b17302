/*
 * Lists speakers (ZhuboListBean items) in a RecyclerView, one item_speaker_list_2 row each,
 * showing a cover image, name, description, a play control and several badges. onCreateViewHolder
 * inflates the row and builds a ViewHolder. That holder binds its fields through ButterKnife and
 * routes taps on the use area, play area and emotion label to one onClick. onBindViewHolder
 * redraws every view from the speaker at that position and sets both branches of each visibility,
 * so recycled rows carry nothing over. Taps go out through OnItemClickListener.onItemClick3 with
 * the tapped view and the holder's adapter position, so the listener tells the three targets apart
 * by the view.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

import app.common.JsonUtils;

import java.util.List;

public class SpeakerList2RecycleAdapter extends RecyclerView.Adapter{
    public Context context;
    /**
     * The adapter keeps the caller's list and reads it on each count and bind, so edits to it show
     * only after a RecyclerView notify call.
     */
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> speakers;
    /**
     * May stay null; taps are then dropped in onClick.
     */
    public com.yz.studio.mfpyzs.adapter.SpeakerList2RecycleAdapter.OnItemClickListener itemClickListener;

    public SpeakerList2RecycleAdapter(Context context, List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> speakers) {
        this.context = context;
        this.speakers = speakers;
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public int getItemCount() {
        return speakers.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean speaker = speakers.get(position);
        // The cover loads through Glide, with default_head shown while loading and on failure, and
        // the builder passes through JsonUtils.prepareRequest before it is sent into the head
        // image.
        JsonUtils.prepareRequest(Glide.with(context).load(speaker.getZbcover()).centerCrop().placeholder(R.drawable.default_head).error(R.drawable.default_head))
                .into(viewHolder.imgSpeakerHead);
        viewHolder.tvSpeakerName.setText(speaker.getSpeakername());
        viewHolder.tvIntroduce.setText(speaker.getZbdesp());
        // 1：加载中，2：播放中
        if (speaker.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            // While loading, the spinner takes the icon's place and the label stays 试听.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.tvPlayText.setText("试听");
        } else if (speaker.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_home_playing);
            viewHolder.tvPlayText.setText("暂停");
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_home_play);
            viewHolder.tvPlayText.setText("试听");
        }
        // feature "1" shows the gold medal, and feature "2" drives the free badge below, so no
        // speaker gets both.
        if ("1".equals(speaker.getFeature())) {
            viewHolder.imgGoldMedal.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgGoldMedal.setVisibility(View.GONE);
        }
        // isemotion is compared as the string "1", so any other value, including null, hides the
        // emotion label.
        if ("1".equals(speaker.getIsemotion())) {
            viewHolder.tvEmotionSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvEmotionSelect.setVisibility(View.GONE);
        }
        // The free badge wins; imgNewSpeaker shows only in the else branch, when feature is not
        // "2".
        if ("2".equals(speaker.getFeature())) {
            viewHolder.imgFreeSpeaker.setVisibility(View.VISIBLE);
            viewHolder.imgNewSpeaker.setVisibility(View.GONE);
        } else {
            viewHolder.imgFreeSpeaker.setVisibility(View.GONE);
            //第二个优先级
            if("2".equals(speaker.getHot())){
                viewHolder.imgNewSpeaker.setVisibility(View.VISIBLE);
            }else {
                viewHolder.imgNewSpeaker.setVisibility(View.GONE);
            }
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so it gets the RecyclerView's
        // layout params and the RecyclerView attaches it itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_speaker_list_2, parent, false);
        return new ViewHolder(view);
    }
    /**
     * An inner class rather than a static one, so onClick reads the adapter's current
     * itemClickListener at tap time.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imgSpeakerHead;
        public TextView tvSpeakerName;
        public ImageView imgGoldMedal;
        public TextView tvIntroduce;
        public ImageView imgPlay;
        public ProgressBar progressBar;
        public TextView tvPlayText;
        public LinearLayout llPlay;
        public LinearLayout llUse;
        public TextView tvEmotionSelect;
        public ImageView imgNewSpeaker;
        public ImageView imgFreeSpeaker;

        public ViewHolder(View view) {
            super(view);
            // Must run before the listener calls below, because the fields stay null until the
            // binding fills them.
            ButterKnife.bind(this, view);
            llUse.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            tvEmotionSelect.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item was
                // removed or a data change has not yet been laid out, and the listener receives
                // that value unchanged.
                itemClickListener.onItemClick3(view, this.getAdapterPosition());
            }
        }
    }


    /**
     * 定义一个接口来对RecyclerView的item的点击事件进行监听，自定义了一个监听器
     */
    public interface OnItemClickListener{
        public abstract void onItemClick3(View view, int postion);
    }
}
