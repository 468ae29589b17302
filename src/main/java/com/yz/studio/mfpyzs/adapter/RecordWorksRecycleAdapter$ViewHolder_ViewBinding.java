/*
 * Looks up the views of a recorded-works row and stores six of them on the holder. imgUpDown and
 * tvMore are only checked for presence and kept in locals, so the layout must still contain them
 * even though the holder never receives them. Every lookup throws if its id is missing, and unbind
 * does nothing.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class RecordWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RecordWorksRecycleAdapter$ViewHolder_ViewBinding(RecordWorksRecycleAdapter.ViewHolder viewHolder,
            View view) {
        viewHolder.imgVipValid = Utils.findRequiredViewAsType(view, R.id.img_vip_valid, "field 'imgVipValid'", ImageView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvBgMusic = Utils.findRequiredViewAsType(view, R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        viewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        // llExportMp3 and llMore must be bound here before the holder constructor attaches click
        // listeners to them.
        viewHolder.llExportMp3 = Utils.findRequiredViewAsType(view, R.id.ll_export_mp3, "field 'llExportMp3'", LinearLayout.class);
        ImageView imgUpDown = Utils.findRequiredViewAsType(view, R.id.img_up_down, "field 'imgUpDown'", ImageView.class);
        TextView tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        viewHolder.llMore = Utils.findRequiredViewAsType(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
