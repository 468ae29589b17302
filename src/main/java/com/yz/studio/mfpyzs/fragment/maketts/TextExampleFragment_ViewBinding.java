/*
 * Finds the RecyclerView by id in the given root view and assigns it to the fragment, failing if
 * it is absent or has the wrong type. unbind does nothing.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class TextExampleFragment_ViewBinding implements Unbinder {
  public TextExampleFragment_ViewBinding(TextExampleFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
