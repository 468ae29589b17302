/*
 * Looks up the views of one VIP price row by id and stores six of them in the fields of a
 * VipListRecycleAdapter.ViewHolder. ButterKnife.bind runs this from the holder's constructor,
 * before the holder attaches its click handler.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class VipListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VipListRecycleAdapter$ViewHolder_ViewBinding(VipListRecycleAdapter.ViewHolder target,
      View source) {
    // Each lookup throws when its id is missing from the row or the view has another class, so
    // vip_price_list_item must provide all eight ids with these types.
    target.tvOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    TextView priceIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
    target.tvOneDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'", TextView.class);
    LinearLayout priceLayout = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvOneOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_original_price, "field 'tvOneOriginalPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.rlOneMonth = Utils.findRequiredViewAsType(source, R.id.rl_one_month, "field 'rlOneMonth'", RelativeLayout.class);
    target.tvRightTips = Utils.findRequiredViewAsType(source, R.id.tv_right_tips, "field 'tvRightTips'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
