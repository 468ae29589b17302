package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

public class AudioChangeRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioChangeRecycleAdapter$ViewHolder_ViewBinding(final AudioChangeRecycleAdapter.ViewHolder viewHolder, final View view) {
        viewHolder.imgHead = c_2.b(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        viewHolder.imgSelectBg = c_2.b(view, R.id.img_select_bg, "field 'imgSelectBg'", ImageView.class);
        viewHolder.imgPlay = c_2.b(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
        RelativeLayout relativeHead = c_2.b(view, R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        viewHolder.tvName = c_2.b(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }
}
