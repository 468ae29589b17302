/*
 * Looks up the speaker layout's two RecyclerViews and stores them on the dialog. ButterKnife.bind
 * runs in onCreate before they are configured, and a missing id makes findRequiredViewAsType
 * throw.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class SpeakerDialog_ViewBinding implements Unbinder {

    public SpeakerDialog_ViewBinding(SpeakerDialog target, View source) {
        target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
