package com.yz.studio.mfpyzs.fragment.works;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordWorkFragment_ViewBinding implements Unbinder {
    public RecordWorkFragment_ViewBinding(RecordWorkFragment target, View source) {
        target.imgNoData = c_2.b(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        target.llNoData = c_2.b(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = c_2.b(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }
}
