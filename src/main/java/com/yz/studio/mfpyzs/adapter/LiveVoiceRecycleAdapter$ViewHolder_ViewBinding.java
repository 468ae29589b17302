/*
 * Fills the avatar image, name text and introduction text fields of a live-speaker row holder from
 * its inflated layout. The holder's ButterKnife.bind call reaches this class by its name, and if
 * any of the three ids is missing from the layout, the lookup throws and names the quoted field.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class LiveVoiceRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveVoiceRecycleAdapter$ViewHolder_ViewBinding(LiveVoiceRecycleAdapter.ViewHolder target, View source) {
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
