/*
 * Looks up the views of a TextNumListRecycleAdapter row by resource id through ButterKnife's
 * Utils, and throws with the field name if one is missing or of the wrong class. Five results go
 * into the holder's fields: discount, count, price, shown price and buy label. The three
 * RelativeLayouts and tvRmbTitle are only checked and then dropped, so the holder cannot reach
 * them.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class TextNumListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TextNumListRecycleAdapter$ViewHolder_ViewBinding(TextNumListRecycleAdapter.ViewHolder target,
      View source) {
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    RelativeLayout relativeTextNum = Utils.findRequiredViewAsType(source, R.id.relative_text_num, "field 'relativeTextNum'", RelativeLayout.class);
    RelativeLayout relativeTop = Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
    TextView tvRmbTitle = Utils.findRequiredViewAsType(source, R.id.tv_rmb_title, "field 'tvRmbTitle'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvRmbShow = Utils.findRequiredViewAsType(source, R.id.tv_rmb_show, "field 'tvRmbShow'", TextView.class);
    RelativeLayout relativeMoney = Utils.findRequiredViewAsType(source, R.id.relative_money, "field 'relativeMoney'", RelativeLayout.class);
    // tvBuy must be set here, because the holder's constructor registers its click listener right
    // after binding.
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
