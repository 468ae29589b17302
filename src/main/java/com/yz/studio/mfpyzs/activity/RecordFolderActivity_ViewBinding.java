package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.RecordFolderClickListener;

public class RecordFolderActivity_ViewBinding implements Unbinder {

    public RecordFolderActivity_ViewBinding(final RecordFolderActivity activity, View source) {
        View view;
        view = c_2.a(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new RecordFolderClickListener(this, activity));
        activity.title = c_2.b(source, R.id.title, "field 'title'", TextView.class);
        c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        activity.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.imgNoData = c_2.b(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        activity.llNoData = c_2.b(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

}
