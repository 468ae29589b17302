package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

public class AudioFormatRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioFormatRecycleAdapter$ViewHolder_ViewBinding(final AudioFormatRecycleAdapter.ViewHolder viewHolder, final View view) {
        viewHolder.tvFormat = c_2.b(view, R.id.tv_format, "field 'tvFormat'", TextView.class);
    }
}
