/*
 * Looks up the two RecyclerViews by id in the given root view and stores them in the fragment's
 * fields. The lookup fails if either view is missing or has the wrong type, and unbind clears
 * nothing.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class OnlineMusicFragment_ViewBinding implements Unbinder {
  public OnlineMusicFragment_ViewBinding(OnlineMusicFragment target, View source) {
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
