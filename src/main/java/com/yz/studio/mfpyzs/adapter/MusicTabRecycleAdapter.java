/*
 * Lists background music categories as tab chips and highlights one of them. Each ModelBean's
 * catsubname goes into the row's label. Each row is styled by comparing its position with
 * selectedPosition. Row clicks go to an OnItemClickListener that callers assign to the public
 * listener field.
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
import com.yz.studio.mfpyzs.bean.v2model.QryBgMusicResponse;

import java.util.List;

public class MusicTabRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QryBgMusicResponse.ModelBean> items;
    public OnItemClickListener listener;
    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public MusicTabRecycleAdapter(Context context, List<QryBgMusicResponse.ModelBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only stores the index. Rows keep their old styling until the caller notifies the adapter,
     * for example with notifyDataSetChanged, so the new highlight gets drawn.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        String name = items.get(position).getCatsubname();

        viewHolder.tvName.setText(name);

        // Both branches set the background and the text color, so a recycled row does not keep the
        // highlight of the row it last showed.
        if (selectedPosition == position) {
            viewHolder.tvName.setBackgroundResource(R.drawable.bg_4d4d4d_20_stroke);
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            viewHolder.tvName.setBackgroundResource(R.drawable.bg_f5f5f5_20_shape);
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_1A1A1A));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dubbing_tab_list, parent, false);//通过UI 获取 View
        RecyclerView.ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener assigned the click is dropped. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            if (listener != null) {
                listener.onItemClick5(v, getAdapterPosition());
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick5(View view, int position);
    }

}
