/*
 * Lists selectable voice-change sounds in a RecyclerView. Each row shows a sound's name and head
 * image, and only a selected row also shows a highlight plus a play or playing icon. The adapter
 * reads the list it was given at bind time. A tap on a row is passed with the row's position to
 * itemClickListener whenever that listener is set.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yz.studio.mfpyzs.bean.v2model.AudioChangeParamResponse;

import app.common.JsonUtils;

import java.util.List;

public class AudioChangeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public OnItemClickListener itemClickListener;
    /**
     * Held by reference, not copied, so the next bind shows whatever the owner has put in the
     * list.
     */
    public List<AudioChangeParamResponse.ModelBean.SoundListBean> sounds;

    public AudioChangeRecycleAdapter(Context context, List<AudioChangeParamResponse.ModelBean.SoundListBean> list) {
        this.context = context;
        this.sounds = list;
    }

    @Override
    public int getItemCount() {
        return this.sounds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioChangeParamResponse.ModelBean.SoundListBean soundBean = sounds.get(position);
        String name = soundBean.getName();
        viewHolder.tvName.setText(name);
        String image = soundBean.getImage();
        // The Glide request crops the image to fill the view and shows default_head both while
        // loading and on failure. The request is passed to JsonUtils.prepareRequest, and the
        // result is loaded into imgHead.
        JsonUtils.prepareRequest((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(image).centerCrop())
                .placeholder(R.drawable.default_head)).error(R.drawable.default_head)).into(viewHolder.imgHead);

        boolean select = soundBean.isSelect();
        final boolean play = soundBean.isPlay();
        // Both branches set every icon view because holders are reused. A row that last showed a
        // selected sound must hide its highlight and icon again when it is rebound to an
        // unselected one. The play flag matters only while the row is selected.
        if (select) {
            viewHolder.imgSelectBg.setVisibility(View.VISIBLE);
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            if (play) {
                viewHolder.imgPlay.setBackgroundResource(R.drawable.icon_white_playing);
            } else {
                viewHolder.imgPlay.setBackgroundResource(R.drawable.icon_change_play);
            }
        } else {
            viewHolder.imgSelectBg.setVisibility(View.GONE);
            viewHolder.imgPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_audio_change_list, viewGroup, false);
        return new ViewHolder(inflate);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imgHead;
        public ImageView imgPlay;
        public ImageView imgSelectBg;
        public TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override // View.OnClickListener
        public void onClick(View view) {
            // Clicks do nothing until itemClickListener is assigned. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) when the holder is no longer bound to an item, so a
            // receiver should check for it before indexing sounds.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }
}
