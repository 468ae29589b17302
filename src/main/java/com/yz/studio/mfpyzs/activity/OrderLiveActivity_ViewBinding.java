/*
 * Looks up each view of the order screen by id and stores the ones the activity uses in its public
 * fields. The back view gets a click listener built with this binding and the activity. Each
 * findRequired call fails with its description string when the id is absent. The lookups that are
 * not stored therefore still check that those views exist in the layout.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.listener.OrderLiveClickListener;

public class OrderLiveActivity_ViewBinding implements Unbinder {
    public OrderLiveActivity_ViewBinding(OrderLiveActivity target, View source) {
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new OrderLiveClickListener(this, target));
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.rlvWorks = Utils.findRequiredViewAsType(source, R.id.rlv_works, "field 'rlvWorks'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Nothing is released here; the activity's fields keep their views and the back view keeps its
     * listener.
     */
    @Override
    public void unbind() {
    }
}
