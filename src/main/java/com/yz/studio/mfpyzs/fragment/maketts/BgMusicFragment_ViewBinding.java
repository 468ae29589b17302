/*
 * Assigns BgMusicFragment's recyclerView from the inflated layout during ButterKnife binding. It
 * throws if the id is absent or has another type, and unbind does nothing.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class BgMusicFragment_ViewBinding implements Unbinder {

    public BgMusicFragment_ViewBinding(BgMusicFragment fragment, View view) {

        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
