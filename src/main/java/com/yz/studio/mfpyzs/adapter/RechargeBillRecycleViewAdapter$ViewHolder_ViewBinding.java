/*
 * Looks up the five views of a recharge bill row and stores them on the holder. Each lookup is
 * required, so a layout lacking any of these ids makes construction throw; unbind does nothing.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class RechargeBillRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RechargeBillRecycleViewAdapter$ViewHolder_ViewBinding(RechargeBillRecycleViewAdapter.ViewHolder holder,
            View source) {
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvGoldNumber = Utils.findRequiredViewAsType(source, R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
        // line is found as a plain View, since the adapter only toggles its visibility.
        holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        holder.tvLoadAll = Utils.findRequiredViewAsType(source, R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
