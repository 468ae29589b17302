/*
 * Declares a ViewHolder that takes clicks, with an empty onClick and a constructor that passes a
 * null item view.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpeakerListRecycleAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected SpeakerListRecycleAdapter$ViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }
}
