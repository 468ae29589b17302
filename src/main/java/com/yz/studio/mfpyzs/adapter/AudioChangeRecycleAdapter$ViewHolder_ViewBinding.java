/*
 * Fills an AudioChangeRecycleAdapter row holder's image and name fields from the inflated item
 * layout.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class AudioChangeRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * ButterKnife.bind(this, view) in the holder's constructor finds this class through the
     * holder's binary name, which contains the dollar sign. The class name must therefore keep
     * that exact form. relativeHead is only checked for presence and type.
     */
    public AudioChangeRecycleAdapter$ViewHolder_ViewBinding(final AudioChangeRecycleAdapter.ViewHolder viewHolder, final View view) {
        viewHolder.imgHead = Utils.findRequiredViewAsType(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        viewHolder.imgSelectBg = Utils.findRequiredViewAsType(view, R.id.img_select_bg, "field 'imgSelectBg'", ImageView.class);
        viewHolder.imgPlay = Utils.findRequiredViewAsType(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
        RelativeLayout relativeHead = Utils.findRequiredViewAsType(view, R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
