/*
 * Shows live example sounds, each row with its name, a play control driven by the model's play
 * status, and a divider line under every row but the last. The adapter reads the models list on
 * each bind, so a status change shows once the row is rebound. Taps on the play area or the edit
 * area go to itemClickListener with the tapped view and the position, and the receiver tells them
 * apart by view.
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
import com.yz.studio.mfpyzs.bean.LiveExampleMusicModel;

import java.util.List;

public class LiveExampleRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<LiveExampleMusicModel> models;

    public LiveExampleRecycleAdapter(Context context, List<LiveExampleMusicModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        LiveExampleMusicModel musicModel = models.get(position);
        viewHolder.tvName.setText(musicModel.getSoundname());

        //播放状态
        if (musicModel.getPlayStatus() == 1) {
            //加载中
            viewHolder.imgPlay.setVisibility(View.GONE);
            // Status 1 hides the play icon and shows the spinner in its place.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (musicModel.getPlayStatus() == 2) {
            //播放中
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            // Status 2 shows the icon_playing image.
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_playing);
        } else {
            //停止
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            // Every other status, including 0, shows the icon_play image.
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_play);
        }

        // With 5 models only position 4 hides the line. The check uses the size at bind time, so
        // after a row is appended the old last row stays without a line until it is rebound.
        if (position == (models.size() - 1)) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_example_list, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvName;
        public ImageView imgPlay;
        public ProgressBar progressBar;
        public LinearLayout llPlay;
        public LinearLayout llLiveEdit;
        public View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife.bind above must run first, since it is what sets llPlay and llLiveEdit.
            llPlay.setOnClickListener(this);
            llLiveEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {
                // May pass RecyclerView.NO_POSITION (-1) if the row has already left the adapter.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }

        }
    }

    /**
     * Null until the owner sets it; taps are dropped while it is null.
     */
    public LiveExampleItemClickListener itemClickListener;

    public interface LiveExampleItemClickListener {
        void onItemClick(View view, int position);
    }


}
