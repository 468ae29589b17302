/*
 * Shows audio format choices as labels in a RecyclerView. The selected label gets the
 * bg_181a19_17_shape background and white text, and the others get bg_ededed_17_shape with
 * color_333333 text. Selection state lives in the AudioFormatModel list, which the adapter holds
 * by reference. Taps are reported with the row's position to an optional listener.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.bean.model.AudioFormatModel;

import app.common.JsonUtils;

import java.util.List;

public class AudioFormatRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<AudioFormatModel> formats;
    public OnItemClickListener itemClickListener;

    public AudioFormatRecycleAdapter(Context context, List<AudioFormatModel> formats) {
        this.context = context;
        this.formats = formats;
    }

    @Override
    public int getItemCount() {
        return formats.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioFormatModel formatModel = formats.get(position);
        String name = formatModel.getName();
        boolean select = formatModel.isSelect();
        viewHolder.tvFormat.setText(name);
        // Each branch sets the selected state, the background and the text colour together, so a
        // recycled holder never keeps the styling of the previous format. setSelected also lets
        // any state-based drawables on the label follow the same flag.
        if (select) {
            viewHolder.tvFormat.setSelected(true);
            viewHolder.tvFormat.setBackground(context.getResources().getDrawable(R.drawable.bg_181a19_17_shape));
            JsonUtils.setTextColor(context, R.color.colorWhite, viewHolder.tvFormat);
        } else {
            viewHolder.tvFormat.setSelected(false);
            viewHolder.tvFormat.setBackground(context.getResources().getDrawable(R.drawable.bg_ededed_17_shape));
            JsonUtils.setTextColor(context, R.color.color_333333, viewHolder.tvFormat);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_audio_format_list, viewGroup, false);
        return new ViewHolder(inflate);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvFormat;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override // View.OnClickListener
        public void onClick(View view) {
            // Nothing happens until itemClickListener is set. The position can be
            // RecyclerView.NO_POSITION (-1) for a holder that has been removed from the list.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }
}
