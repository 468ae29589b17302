/*
 * A row holder for the live tab list whose constructor passes no item view to
 * RecyclerView.ViewHolder and whose click handler does nothing.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LiveTabRecycleAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected LiveTabRecycleAdapter$ViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }

}
