/*
 * Looks up the problem label tv_pro in a service message row and stores it on the holder. A
 * missing id makes construction throw, and unbind does nothing.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding(ServiceMssageProblemRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_pro = Utils.findRequiredViewAsType(view, R.id.tv_pro, "", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
