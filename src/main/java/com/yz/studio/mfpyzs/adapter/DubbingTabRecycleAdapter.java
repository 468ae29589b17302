/*
 * Shows speaker categories as tabs, each labelled with its bean's category name. The tab at
 * selectedIndex is drawn with bg_4d4d4d_20_stroke and white text, and the rest with a light filled
 * background and dark text. Row taps reach the listener set by setOnItemClickListener along with
 * the holder's adapter position.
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
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

import app.common.JsonUtils;

import java.util.List;

public class DubbingTabRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean> tabList;
    public DubbingTabItemClickListener itemClickListener;
    /**
     * Defaults to 0 and has no setter here; being public, it is written directly, and rows repaint
     * only after the adapter is notified.
     */
    public int selectedIndex;

    public DubbingTabRecycleAdapter(Context context, List<QryTtsZhuboResponse.TtsZhuboAllListBean> tabList) {
        this.context = context;
        this.tabList = tabList;
    }

    public void setOnItemClickListener(DubbingTabItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // The category name is read from the bean on every bind, so a renamed bean shows its new
        // name once its row is rebound.
        String catName = tabList.get(position).getCatname();
        viewHolder.tvName.setText(catName);
        // With selectedIndex 1, only position 1 gets the stroke background and colorWhite. Every
        // other position gets bg_f5f5f5_20_shape and color_1A1A1A, and both branches set both
        // because holders are reused.
        if (selectedIndex == position) {
            viewHolder.tvName.setBackgroundResource(R.drawable.bg_4d4d4d_20_stroke);
            JsonUtils.setTextColor(context, R.color.colorWhite, viewHolder.tvName);
        } else {
            viewHolder.tvName.setBackgroundResource(R.drawable.bg_f5f5f5_20_shape);
            JsonUtils.setTextColor(context, R.color.color_1A1A1A, viewHolder.tvName);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as ClassifyTabRecycleAdapter, which also binds a single tv_name
        // view.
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
                // The position may be -1 (NO_POSITION) if the row is being removed or is not yet
                // laid out.
                itemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    public interface DubbingTabItemClickListener {
        void onItemClick(View view, int position);
    }

}
