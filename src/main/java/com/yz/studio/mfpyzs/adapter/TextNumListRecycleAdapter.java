/*
 * Lists ZifubaoBean packages from AppCfgBean in a RecyclerView, one text_num_list_item row each.
 * Each row shows the per, zfnum and rmb strings as given, plus rmbshow with a ¥ prefix and a
 * strikethrough. Only the buy label is clickable, and its tap reaches onItemClick with the view
 * and the adapter position.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.bean.AppCfgBean;

import java.util.List;

public class TextNumListRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AppCfgBean.ZifubaoBean> items;
    public OnItemClickListener itemClickListener;

    public TextNumListRecycleAdapter(Context context, List<AppCfgBean.ZifubaoBean> items) {
        this.context = context;
        this.items = items;
    }
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AppCfgBean.ZifubaoBean bean = items.get(position);
        String zfnum = bean.getZfnum();
        String rmbshow = bean.getRmbshow();
        String rmb = bean.getRmb();
        String per = bean.getPer();
        // The strings are shown unformatted. A null getter result leaves its TextView empty,
        // except rmbshow, which the concatenation below turns into "¥null".
        viewHolder.tvDiscount.setText(per);
        viewHolder.tvTextNum.setText(zfnum);
        viewHolder.tvRmb.setText(rmb);
        viewHolder.tvRmbShow.setText("¥"+rmbshow);
        //添加一个删除线
        viewHolder.tvRmbShow.setPaintFlags(viewHolder.tvRmbShow.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.text_num_list_item, parent, false);
        return new ViewHolder(v);
    }
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvDiscount;
        public TextView tvTextNum;
        public TextView tvRmb;
        public TextView tvRmbShow;
        public TextView tvBuy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the buy label gets a listener, so taps elsewhere on the row are not reported.
            tvBuy.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, this.getAdapterPosition());
            }
        }
    }
}
