/*
 * Lists live speakers, each row with a cover image, a name and the speaker's fittype text, bound
 * from the speakers list on every call. A tap anywhere on a row reaches itemClickListener with
 * that row's position.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;

import java.util.List;

public class LiveVoiceRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<LiveSpeakerResponse.ModelBean.LivespeakerListBean> speakers;

    public LiveVoiceRecycleAdapter(Context context, List<LiveSpeakerResponse.ModelBean.LivespeakerListBean> speakers) {
        this.context = context;
        this.speakers = speakers;
    }

    @Override
    public int getItemCount() {
        return speakers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        LiveSpeakerResponse.ModelBean.LivespeakerListBean speaker = speakers.get(position);

        // Glide loads the cover asynchronously into imgHead, showing default_head while loading
        // and also when the load fails. Calling into on a reused holder replaces its earlier
        // request, so a fast scroll does not leave another speaker's picture behind.
        Glide.with(context)
                .load(speaker.getCover())
                .centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewHolder.imgHead);
        viewHolder.tvName.setText(speaker.getSpeakername());
        // The introduction line shows the fittype field.
        viewHolder.tvIntroduce.setText(speaker.getFittype());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_voice_list, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgHead;
        public TextView tvName;
        public TextView tvIntroduce;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the tap target, so onClick always receives itemView as v.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) for a row that is being
                // removed.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Stays null until the owner assigns it; taps before then do nothing.
     */
    public LiveVoiceItemClickListener itemClickListener;

    public interface LiveVoiceItemClickListener {
        void onItemClick(View view, int position);
    }


}
