/*
 * Checks that a live-tab row layout holds a tv_name text view and a view_line view, storing
 * neither in the holder. It throws, naming the quoted field, only when either id is missing or
 * tv_name is not a TextView.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class LiveTabRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveTabRecycleAdapter$ViewHolder_ViewBinding(LiveTabRecycleAdapter$ViewHolder target, View source) {
        // Not kept by the holder; the lookups still require the views
        TextView tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
    }
}
