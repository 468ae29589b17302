/*
 * Connects RecordWorkFragment's four view fields to the views in its inflated layout by id,
 * checking each view's type, so the fragment can use them once ButterKnife.bind returns.
 */
package com.yz.studio.mfpyzs.fragment.works;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordWorkFragment_ViewBinding implements Unbinder {
    public RecordWorkFragment_ViewBinding(RecordWorkFragment target, View source) {
        // Each lookup fails with an error naming the field if the id is missing or the view's type
        // does not match.
        target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
