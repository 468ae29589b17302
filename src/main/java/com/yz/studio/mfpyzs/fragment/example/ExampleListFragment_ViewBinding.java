/*
 * Looks up the view with id recyclerView in the given root view and stores it in the fragment's
 * recyclerView field; unbind leaves that field as it is.
 */
package com.yz.studio.mfpyzs.fragment.example;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class ExampleListFragment_ViewBinding implements Unbinder {
  public ExampleListFragment_ViewBinding(ExampleListFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
