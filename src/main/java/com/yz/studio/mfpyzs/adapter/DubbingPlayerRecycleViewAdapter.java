/*
 * Lists speakers in RecyclerView rows, each with a cover image, a name, a fixed intro line and a
 * play control driven by the bean's play status. onCreateViewHolder inflates
 * item_dubbing_player_list and ButterKnife fills the holder fields. onBindViewHolder then loads
 * the cover through Glide and sets the other views from the bean at that position. Taps on the row
 * or its play area go to itemClickListener's onItemClick4 with the adapter position.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

import app.common.JsonUtils;

import java.util.List;

public class DubbingPlayerRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference and read on every call, so changes to it appear only after the adapter is
     * notified.
     */
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList;
    /**
     * Has no setter here; being public, it is assigned directly, and taps are dropped while it is
     * null.
     */
    public DubbingPlayerItemClickListener itemClickListener;

    public DubbingPlayerRecycleViewAdapter(Context context, List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList) {
        this.context = context;
        this.zhuboList = zhuboList;
    }


    @Override
    public int getItemCount() {
        return zhuboList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean zhuboListBean = zhuboList.get(position);
        // Glide shows default_head while loading and again if the load fails, center-crops the
        // cover and caches the transformed result on disk (DiskCacheStrategy.RESOURCE). The
        // request passes through JsonUtils.applyOptions before into targets the holder's image.
        JsonUtils.applyOptions(Glide.with(context).load(zhuboListBean.getZbcover()).centerCrop().placeholder(R.drawable.default_head).error(R.drawable.default_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(viewHolder.imgHead);
        viewHolder.tvName.setText(zhuboListBean.getSpeakername());
        // Every row gets the same text, not a value from the bean.
        viewHolder.tvIntroduce.setText("极品主播，等你来配");
        // Status 1 hides the icon and shows the progress bar, 2 shows icon_playing, and other
        // values show icon_play. Each branch sets both visibilities because holders are reused.
        if (zhuboListBean.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (zhuboListBean.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_playing);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_play);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dubbing_player_list,
                parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgHead;
        public TextView tvName;
        public TextView tvIntroduce;
        public ImageView imgPlay;
        public LinearLayout llPlay;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // Both views share this listener, so onItemClick4 receives the tapped view and can
            // tell the row from the play area.
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != itemClickListener) {
                itemClickListener.onItemClick4(v, this.getAdapterPosition());
            }
        }
    }

    public interface DubbingPlayerItemClickListener {
        void onItemClick4(View view, int position);
    }

}
