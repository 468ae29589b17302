/*
 * ButterKnife binding for AudioChangeDialog: the constructor assigns recyclerView and sends clicks
 * on tv_play and tv_export to AudioChangeClickListener. findRequiredView throws if the layout
 * lacks an id, and unbind does nothing, so the view references are never cleared.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.AudioChangeClickListener;

public class AudioChangeDialog_ViewBinding implements Unbinder {

    public AudioChangeDialog_ViewBinding(AudioChangeDialog target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        Utils.findRequiredView(source, R.id.tv_play, "method 'onClick'").setOnClickListener(new AudioChangeClickListener(this, target));
        Utils.findRequiredView(source, R.id.tv_export, "method 'onClick'").setOnClickListener(new AudioChangeClickListener(this, target));
    }

    public void unbind() {
    }
}
