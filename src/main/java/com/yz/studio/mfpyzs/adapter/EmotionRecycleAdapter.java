/*
 * Lists emotion entries in rows, each with an icon, a title, a description and a play control that
 * follows the bean's play status. onCreateViewHolder inflates item_emotion_list and ButterKnife
 * fills the holder. onBindViewHolder loads the icon through Glide and sets the rest from the bean
 * at that position. Taps on the row or on the play area call itemClickListener's onItemClick with
 * the tapped view and the adapter position.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.yz.studio.mfpyzs.bean.EmotionListBean;

import app.common.JsonUtils;

import java.util.List;

public class EmotionRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference, so additions or removals appear only after the adapter is notified.
     */
    public List<EmotionListBean> emotionList;
    /**
     * Public with no setter here, so it is assigned directly; taps do nothing while it is null.
     */
    public EmotionItemClickListener itemClickListener;

    public EmotionRecycleAdapter(Context context, List<EmotionListBean> emotionList) {
        this.context = context;
        this.emotionList = emotionList;
    }


    @Override
    public int getItemCount() {
        return emotionList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        EmotionListBean emotionListBean = emotionList.get(position);
        // default_head appears while loading and if the icon fails to load; the icon is
        // center-cropped into imgIcon.
        JsonUtils.applyOptions(Glide.with(context).load(emotionListBean.getIcon()).centerCrop().placeholder(R.drawable.default_head).error(R.drawable.default_head))
                .into(viewHolder.imgIcon);
        viewHolder.tvTitle.setText(emotionListBean.getTitle());
        viewHolder.tvDesc.setText(emotionListBean.getDesc());
        // Status 1 swaps the icon for the progress bar, 2 shows icon_home_playing, and anything
        // else shows icon_home_play. Each branch resets both visibilities because a reused holder
        // may carry another row's state.
        if (emotionListBean.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (emotionListBean.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_home_playing);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_home_play);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_emotion_list,
                parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgIcon;
        public TextView tvTitle;
        public TextView tvDesc;
        public ImageView imgPlay;
        public ProgressBar progressBar;
        public LinearLayout llPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The row and the play area share this listener; the view passed on tells them apart.
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != itemClickListener) {
                // The position is -1 (NO_POSITION) if the holder has been removed or awaits
                // layout.
                itemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    public interface EmotionItemClickListener {
        void onItemClick(View view, int position);
    }

}
