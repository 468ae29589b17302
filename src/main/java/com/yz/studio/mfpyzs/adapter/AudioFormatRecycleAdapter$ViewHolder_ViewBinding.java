/*
 * Binds the one format label of an AudioFormatRecycleAdapter row to the holder's tvFormat field.
 * Binding throws if the item layout has no TextView with R.id.tv_format.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class AudioFormatRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioFormatRecycleAdapter$ViewHolder_ViewBinding(final AudioFormatRecycleAdapter.ViewHolder viewHolder, final View view) {
        viewHolder.tvFormat = Utils.findRequiredViewAsType(view, R.id.tv_format, "field 'tvFormat'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
