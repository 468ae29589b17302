/*
 * Binds the music tab row's name label: the constructor looks up tv_name in the inflated row and
 * stores it on the holder, and unbind releases nothing.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class MusicTabRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MusicTabRecycleAdapter$ViewHolder_ViewBinding(MusicTabRecycleAdapter.ViewHolder holder, View source) {
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
