package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

public class ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding(ServiceMssageProblemRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_pro = c_2.b(view, R.id.tv_pro, "", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
