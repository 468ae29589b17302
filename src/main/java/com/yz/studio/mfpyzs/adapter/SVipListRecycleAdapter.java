/*
 * Lists super VIP price plans and marks one as chosen. Each SVipPriceModel's day count becomes a
 * period label, and its pertype decides how the per discount text is framed. Both prices are
 * shown, with the original one struck through; the first row also shows tvRightTips.
 * selectedPosition drives the selected state of the row container, and clicks go to the public
 * listener.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.bean.SVipPriceModel;

import java.util.List;

public class SVipListRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SVipPriceModel> items;
    public OnItemClickListener listener;
    /**
     * Starts at 0, so the first plan is chosen by default. This class never changes it, so the
     * caller updates it on click and refreshes.
     */
    public int selectedPosition = 0;

    public SVipListRecycleAdapter(Context context, List<SVipPriceModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        SVipPriceModel item = items.get(position);
        String time = item.getTime();
        String pertype = item.getPertype();
        String per = item.getPer();
        String rmbshow = item.getRmbshow();
        String rmb = item.getRmb();

        int days = Integer.parseInt(time);
        String times = "";
        if (days < 30) {
            times = days + "";
        } else if (days < 30 * 60) {
            int month = days / 30;
            if (days == 30) {
                times = "";
            } else if (days == 30 * 3) {
                times = "";
            } else if (days == 30 * 12) {
                times = "";
            } else {
                times = month + "";
            }
        }

        // Any pertype other than "0", "1" or "2", including null, replaces per entirely.
        if ("0".equals(pertype)) {
            // per is shown as given
        } else if ("1".equals(pertype)) {
            per = "" + per + "";
        } else if ("2".equals(pertype)) {
            per = "" + per + "";
        } else {
            per = "";
        }

        // Only the first plan shows tvRightTips, and the else branch hides it again on recycled
        // rows. The strike-through below is OR-ed into the paint flags, so repeated binds leave
        // them unchanged.
        if (position == 0) {
            viewHolder.tvRightTips.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvRightTips.setVisibility(View.GONE);
        }
        //中划线
        viewHolder.tvOneOriginalPrice.setPaintFlags(viewHolder.tvOneOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        viewHolder.tvOneMonth.setText(times);
        viewHolder.tvDiscount.setText(per);//打折 或降价
        viewHolder.tvOneOriginalPrice.setText("" + rmbshow);
        viewHolder.tvOneDiscountPrice.setText(rmb);
        // The selected state is reset on every row, not only set on the chosen one, so a recycled
        // row does not keep an old selection.
        if (selectedPosition == position) {
            viewHolder.rlOneMonth.setSelected(true);
        } else {
            viewHolder.rlOneMonth.setSelected(false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.svip_price_list_item, parent, false);//通过UI 获取 View
        RecyclerView.ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvOneMonth;
        public TextView tvOneDiscountPrice;
        public TextView tvOneOriginalPrice;
        public TextView tvDiscount;
        public RelativeLayout rlOneMonth;
        public TextView tvRightTips;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
