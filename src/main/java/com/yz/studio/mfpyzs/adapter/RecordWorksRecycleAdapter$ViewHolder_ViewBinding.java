package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

public class RecordWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RecordWorksRecycleAdapter$ViewHolder_ViewBinding(RecordWorksRecycleAdapter.ViewHolder viewHolder,
            View view) {
        viewHolder.imgVipValid = c_2.b(view, R.id.img_vip_valid, "field 'imgVipValid'", ImageView.class);
        viewHolder.tvName = c_2.b(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvBgMusic = c_2.b(view, R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        viewHolder.tvTime = c_2.b(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolder.llExportMp3 = c_2.b(view, R.id.ll_export_mp3, "field 'llExportMp3'", LinearLayout.class);
        ImageView imgUpDown = c_2.b(view, R.id.img_up_down, "field 'imgUpDown'", ImageView.class);
        TextView tvMore = c_2.b(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        viewHolder.llMore = c_2.b(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
