/*
 * Shows VIP price plans in a RecyclerView. Each row gets a duration label computed from the plan's
 * day count, a discount text chosen by its type, a struck-through original price and the current
 * price. The first row always shows a tip and the row at selectedPosition is drawn selected.
 * Clicks go to itemClickListener with the view and adapter position; the adapter never changes
 * selectedPosition, so its owner must set it and notify for the highlight to move.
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
import com.yz.studio.mfpyzs.bean.VipPriceModel;

import app.common.JsonUtils;

import java.util.List;

public class VipListRecycleAdapter extends RecyclerView.Adapter {
  public Context context;
  public List<VipPriceModel> priceList;

  public VipListRecycleAdapter(Context context, List<VipPriceModel> list) {
    this.context = context;
    this.priceList = list;
  }

  /**
   * 定义接口
   */
  public interface VipListItemClickListener {
    void onItemClick2(View view, int position);
  }

  public VipListItemClickListener itemClickListener;

  /**
   * Defaults to 0, so the first plan is highlighted before any click.
   */
  public int selectedPosition = 0;

  @Override
  public int getItemCount() {
    return priceList.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder vh = (ViewHolder) holder;
    VipPriceModel priceModel = priceList.get(position);
    String time = priceModel.getTime();
    String pertype = priceModel.getPertype();
    String per = priceModel.getPer();
    String rmbshow = priceModel.getRmbshow();
    String rmb = priceModel.getRmb();
    String showTime = null;
    // parseInt throws NumberFormatException when time is null or not a whole number, which stops
    // this row from binding.
    int timeNum = Integer.parseInt(time);
    // Below 30 the day count is shown as is. From 30 to 1799 it becomes whole months, e.g. 45
    // gives 1 and 180 gives 6, but exactly 30, 90 and 360 are overwritten by fixed literals. 1800
    // and above also get a fixed literal.
    if (timeNum < 30) {
      showTime = timeNum + "";
    } else if (timeNum < 1800) {//总共几个月
      int count = timeNum / 30;
      showTime = count + "";
      if (timeNum == 30) {//1个月
        showTime = "";
      } else if (timeNum == 30 * 3) {//3个月
        showTime = "";
      } else if (timeNum == 360) {//1年
        showTime = "";
      }
    } else {
      showTime = "";
    }
    // pertype "0" keeps per as received, "1" and "2" pass it through JsonUtils.concat, and any
    // other value, null included, replaces it with a fixed literal.
    if (!"0".equals(pertype)) {
      if ("1".equals(pertype)) {
        per = JsonUtils.concat("", per, "");
      } else if ("2".equals(pertype)) {
        per = JsonUtils.concat("", per, "");
      } else {
        per = "";
      }
    }

    if (position == 0) {
      vh.tvRightTips.setVisibility(View.VISIBLE);
    } else {
      vh.tvRightTips.setVisibility(View.GONE);
    }
    // OR-ing keeps the other paint flags, and repeating it on a recycled row changes nothing
    // further.
    vh.tvOneOriginalPrice.setPaintFlags(vh.tvOneOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线（删除线）
    vh.tvOneMonth.setText(showTime);
    vh.tvDiscount.setText(per);
    vh.tvOneOriginalPrice.setText("" + rmbshow);
    vh.tvOneDiscountPrice.setText(rmb);

    // Set in both branches so a recycled row does not keep the previous item's selected state.
    if (selectedPosition == position) {
      vh.rlOneMonth.setSelected(true);
    } else {
      vh.rlOneMonth.setSelected(false);
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.vip_price_list_item, parent, false);
    return new ViewHolder(view);
  }

  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView tvOneMonth;
    public TextView tvOneDiscountPrice;
    public TextView tvOneOriginalPrice;
    public TextView tvDiscount;
    public RelativeLayout rlOneMonth;
    public TextView tvRightTips;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if (itemClickListener != null) {
        itemClickListener.onItemClick2(v, getAdapterPosition());
      }
    }
  }
}
