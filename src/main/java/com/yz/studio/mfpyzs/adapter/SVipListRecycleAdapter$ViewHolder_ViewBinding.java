/*
 * Looks up the views of a super VIP price row and stores six of them on the holder, including the
 * original price label and the selectable rlOneMonth container. tvPriceIcon and llPrice are looked
 * up only to require them in the layout and are then dropped. Every lookup throws if its id is
 * missing, and unbind does nothing.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class SVipListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SVipListRecycleAdapter$ViewHolder_ViewBinding(SVipListRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvOneMonth = Utils.findRequiredViewAsType(view, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
        TextView tvPriceIcon = Utils.findRequiredViewAsType(view, R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
        viewHolder.tvOneDiscountPrice = Utils.findRequiredViewAsType(view, R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'", TextView.class);
        LinearLayout llPrice = Utils.findRequiredViewAsType(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        // The adapter adds a strike-through paint flag to this view on every bind.
        viewHolder.tvOneOriginalPrice = Utils.findRequiredViewAsType(view, R.id.tv_one_original_price, "field 'tvOneOriginalPrice'", TextView.class);
        viewHolder.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        viewHolder.rlOneMonth = Utils.findRequiredViewAsType(view, R.id.rl_one_month, "field 'rlOneMonth'", RelativeLayout.class);
        viewHolder.tvRightTips = Utils.findRequiredViewAsType(view, R.id.tv_right_tips, "field 'tvRightTips'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
