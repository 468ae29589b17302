/*
 * Finds the read button and attaches BgMusicTipsClickListener carrying the target dialog. The cast
 * TextView is only type-checked and is not stored, and the required lookup throws if the id is
 * absent.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.BgMusicTipsClickListener;

public class BgMusicTipsDialog_ViewBinding implements Unbinder {

    public BgMusicTipsDialog_ViewBinding(BgMusicTipsDialog target, View source) {
        View readView = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
        TextView tvRead = Utils.castView(readView, R.id.tv_read, "field 'tvRead'", TextView.class);
        readView.setOnClickListener(new BgMusicTipsClickListener(this, target));

    }

    public void unbind() {
    }
}
