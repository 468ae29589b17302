/*
 * Shows cash records as a bill list. Each row takes its time and rmb amount from a ListBean and
 * shows the amount after a minus sign; rctype picks the title. selectedPosition decides which
 * single row swaps its divider for the load-all label.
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
import com.yz.studio.mfpyzs.bean.v2model.CashRecordResponse;

import java.util.List;

public class RechargeBillRecycleViewAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CashRecordResponse.ListBean> items;

    public RechargeBillRecycleViewAdapter(Context context, List<CashRecordResponse.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * -1 matches no position, so by default every row shows its divider and hides tvLoadAll.
     * Nothing in this class changes it, so callers set the field and refresh the list.
     */
    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        CashRecordResponse.ListBean item = items.get(position);
        String rctype = item.getRctype();
        String expense = "";

        if ("1".equals(rctype)) {
            expense = "";
        } else {
            expense = "";
        }
        String rmb = item.getRmb();
        String ctime = item.getCtime();

        viewHolder.tvTitle.setText(expense);
        viewHolder.tvTime.setText(ctime);
        // The amount is shown as given after the prefix, e.g. rmb "30" becomes "- 30".
        viewHolder.tvGoldNumber.setText("- " + rmb);

        // Setting visibility in both branches keeps recycled rows from carrying over the other
        // row's state.
        if (selectedPosition == position) {
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.tvLoadAll.setVisibility(View.VISIBLE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tvLoadAll.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recharge_bill_list, parent, false);//通过UI 获取 View
        RecyclerView.ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvGoldNumber;
        public View line;
        public TextView tvLoadAll;

        /**
         * Unlike the other adapters here, the constructor registers no click listener on the row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // Items of the bill list react to no click
        }
    }

}
