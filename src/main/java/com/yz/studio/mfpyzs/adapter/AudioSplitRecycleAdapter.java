/*
 * Renders a list of audio segments in a RecyclerView, where each entry is either a spoken segment
 * or a pause. Binding picks the panel from the item type and fills in the title, speaker and
 * background-music names, using a placeholder when a value is empty. It shows the play control as
 * loading, playing or idle, and keeps the pause seek bar and its seconds label in line with the
 * model's pause time. Seek bar changes go to a PauseSeekListener built on each bind from this
 * adapter, the model and the holder. Clicks on the row and its controls all pass through one
 * holder handler to an optional item listener.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yz.studio.mfpyzs.bean.AudioSplitModel;

import app.common.JsonUtils;

import app.ui.adapter.PauseSeekListener;

import java.util.List;

public class AudioSplitRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public OnItemClickListener itemClickListener;
    /**
     * Held by reference, so each bind reads whatever state the owner has left in these models.
     */
    public List<AudioSplitModel> models;

    public AudioSplitRecycleAdapter(Context context, List<AudioSplitModel> list) {
        this.context = context;
        this.models = list;
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioSplitModel audioSplitModel = models.get(position);
        // Item type "2" marks a pause entry and shows only the pause panel. Any other value,
        // including null, shows the info panel; null is safe because equals is called on the
        // literal. Both visibilities are set every time so a recycled holder is reset.
        if ("2".equals(audioSplitModel.getItemType())) {
            viewHolder.relativePause.setVisibility(View.VISIBLE);
            viewHolder.relativeInfo.setVisibility(View.GONE);
        } else {
            viewHolder.relativePause.setVisibility(View.GONE);
            viewHolder.relativeInfo.setVisibility(View.VISIBLE);
        }
        String musicTitle = audioSplitModel.getMusicTitle();
        // TextUtils.isEmpty treats null and "" the same way, so either one shows the placeholder
        // "暂无". The speaker and background-music names below follow the same rule.
        if (!TextUtils.isEmpty(musicTitle)) {
            viewHolder.tvTitle.setText(musicTitle);
        } else {
            viewHolder.tvTitle.setText("暂无");
        }
        String headUrl = audioSplitModel.getHeadUrl();
        JsonUtils.prepareRequest((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(headUrl).centerCrop())
                .placeholder(R.drawable.default_head)).error(R.drawable.default_head)).into(viewHolder.imgHead);

        String speakerName = audioSplitModel.getSpeakerName();
        if (!TextUtils.isEmpty(speakerName)) {
            viewHolder.tvName.setText(speakerName);
        } else {
            viewHolder.tvName.setText("暂无");
        }

        String bgMusicName = audioSplitModel.getBgMusicName();
        if (!TextUtils.isEmpty(bgMusicName)) {
            viewHolder.tvBgMusicName.setText(bgMusicName);
        } else {
            viewHolder.tvBgMusicName.setText("暂无");
        }

        // Status 1 replaces the play icon with the progress spinner, and status 2 shows the
        // playing icon. Every other value, including 0, shows the idle play icon. Each branch sets
        // the visibility of both views, so a recycled row drops its previous state.
        int playStatus = audioSplitModel.getPlayStatus(); // 1 加载状态  2 播放状态
        if (playStatus == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (playStatus == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_white_playing);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_white_play);
        }

        // The seek bar counts from zero while the label counts seconds from one. For example, a
        // 3-second pause shows "3秒" with progress 2, so progress p means p + 1 seconds.
        // setProgress runs before the new listener is attached, so this update made in code does
        // not reach that listener. A fresh listener is attached on every bind to keep it tied to
        // this row's current model and holder.
        int tvPauseNum = audioSplitModel.getPauseTime();
        viewHolder.tvPause.setText(tvPauseNum + "秒");
        viewHolder.pauseSeekbar.setProgress(tvPauseNum - 1);
        viewHolder.pauseSeekbar.setOnSeekBarChangeListener(new PauseSeekListener(this, audioSplitModel, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_audio_split_list, viewGroup, false);
        return new ViewHolder(inflate);
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imgDel;
        public ImageView imgDelPause;
        public ImageView imgDown;
        public ImageView imgDownPause;
        public ImageView imgHead;
        public ImageView imgPlay;
        public ImageView imgUp;
        public ImageView imgUpPause;
        public LinearLayout llPlay;
        public SeekBar pauseSeekbar;
        public ProgressBar progressBar;
        public RelativeLayout relativeInfo;
        public RelativeLayout relativePause;
        public TextView tvBgMusicName;
        public TextView tvName;
        public TextView tvPause;
        public TextView tvTitle;

        /**
         * ButterKnife.bind must run before these listener calls, because the control fields are
         * null until it assigns them. The row itself and seven controls all share this holder as
         * their click listener.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.llPlay.setOnClickListener(this);
            this.imgUp.setOnClickListener(this);
            this.imgDown.setOnClickListener(this);
            this.imgDel.setOnClickListener(this);
            this.imgUpPause.setOnClickListener(this);
            this.imgDownPause.setOnClickListener(this);
            this.imgDelPause.setOnClickListener(this);
        }

        @Override 
        public void onClick(View view) {
            // The clicked view is passed along, so the receiver can tell play, move and delete
            // actions apart by the view's id. Nothing happens until itemClickListener is set. The
            // position can be RecyclerView.NO_POSITION (-1) for a holder no longer tied to an
            // item.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
