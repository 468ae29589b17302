/*
 * Lists tab names as tabs. The entry at selectedIndex is drawn with a dark filled background and
 * white text, and the rest with a grey stroke and grey text. Rows use the item_dubbing_tab_list
 * layout, and a tap on a row reaches the ClassifyTabItemClickListener held in itemClickListener
 * together with the holder's adapter position.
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

import app.common.JsonUtils;

import java.util.List;

public class ClassifyTabRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<String> tabNames;
    public ClassifyTabItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first tab is highlighted until the index is changed.
     */
    public int selectedIndex;

    public ClassifyTabRecycleAdapter(Context context, List<String> tabNames) {
        this.context = context;
        this.tabNames = tabNames;
    }

    /**
     * Only stores the index; rows already on screen keep their old look until the caller notifies
     * the adapter to rebind them.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return tabNames.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        String name = tabNames.get(position);
        viewHolder.tvName.setText(name);
        // With selectedIndex 2, position 2 gets bg_1a1a1a_20_shape and colorWhite, while positions
        // 0, 1 and 3 get the stroke background and color_80. Both branches set the background and
        // the colour because holders are reused.
        if (selectedIndex == position) {
            viewHolder.tvName.setBackgroundResource(R.drawable.bg_1a1a1a_20_shape);
            JsonUtils.setTextColor(context, R.color.colorWhite, viewHolder.tvName);
        } else {
            viewHolder.tvName.setBackgroundResource(R.drawable.bg_808080_20_stroke);
            JsonUtils.setTextColor(context, R.color.color_80, viewHolder.tvName);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dubbing_tab_list,
                parent, false);
        return new ViewHolder(itemView);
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
            if (null != itemClickListener) {
                // The position may be -1 (NO_POSITION) when the row is no longer bound.
                itemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    public interface ClassifyTabItemClickListener {
        void onItemClick(View view, int position);
    }

}
