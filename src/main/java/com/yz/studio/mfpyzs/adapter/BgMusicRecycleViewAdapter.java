/*
 * Shows background music entries in a RecyclerView, one row per bean in the list given to the
 * constructor. Each row has a name, a duration line and a play control whose look follows the
 * bean's play status. onCreateViewHolder inflates the row and builds a ViewHolder whose fields
 * ButterKnife fills, then onBindViewHolder paints that row from the bean at its position. Taps on
 * the whole row or on its play area go to the single BgMusicItemClickListener set through
 * setOnItemClickListener, along with the holder's adapter position.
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
import com.yz.studio.mfpyzs.bean.v2model.QryBgMusicResponse;

import app.util.ToastUtils;
import app.common.JsonUtils;

import java.util.List;

public class BgMusicRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The caller's list itself, not a copy; changes to it appear only after the caller notifies
     * the adapter.
     */
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusicList;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    public BgMusicItemClickListener itemClickListener;

    public BgMusicRecycleViewAdapter(Context context, List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusicList) {
        this.context = context;
        this.bgMusicList = bgMusicList;
    }

    public void setOnItemClickListener(BgMusicItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return bgMusicList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        QryBgMusicResponse.ModelBean.BgmusicListBean bgmusicListBean = bgMusicList.get(position);
        viewHolder.tvName.setText(bgmusicListBean.getBgname());
        // The length from getBgtimelen is formatted by ToastUtils.formatDuration and appended
        // after the duration label.
        viewHolder.tvTime.setText(JsonUtils.newBuilder("时长：").append(ToastUtils.formatDuration(bgmusicListBean.getBgtimelen())).toString());
        // Every branch sets the visibilities and the label together because holders are reused.
        // Status 1 shows the progress bar in place of the icon, 2 shows icon_playing with the
        // pause label, and any other value shows icon_play with the play label.
        if (bgmusicListBean.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.tvPlayText.setText("暂停");
        } else if (bgmusicListBean.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_playing);
            viewHolder.tvPlayText.setText("暂停");
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_play);
            viewHolder.tvPlayText.setText("播放");
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bg_music_list,
                parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvName;
        public TextView tvTime;
        public ImageView imgPlay;
        public LinearLayout llPlay;
        public ProgressBar progressBar;
        public TextView tvPlayText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row and the play area share this listener, so the listener tells them apart by
            // the view it receives.
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != itemClickListener) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or awaits layout; the value is passed on unchanged.
                itemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    public interface BgMusicItemClickListener {
        void onItemClick(View view, int position);
    }

}
