/*
 * Copies the fragment's four layout views into its fields by resource id when ButterKnife binds
 * it.
 */
package com.yz.studio.mfpyzs.fragment.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserWorksFragment_ViewBinding implements Unbinder {
    public UserWorksFragment_ViewBinding(UserWorksFragment target, View source) {
        // findRequiredViewAsType fails at bind time if the id is missing from the layout or the
        // view has a different type.
        target.rlvWorks = Utils.findRequiredViewAsType(source, R.id.rlv_works, "field 'rlvWorks'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Does nothing, so unbinding leaves the fragment's view fields set.
     */
    @Override
    public void unbind() {
    }
}
