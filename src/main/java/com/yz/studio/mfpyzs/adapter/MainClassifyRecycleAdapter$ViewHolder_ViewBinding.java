/*
 * Copies the cover and the two text views of a main-category row into
 * MainClassifyRecycleAdapter.ViewHolder. It is built by ButterKnife.bind in the holder's
 * constructor.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class MainClassifyRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each of the three lookups is required, so the holder creation fails if item_main_classify
   * lacks any of these ids.
   */
  public MainClassifyRecycleAdapter$ViewHolder_ViewBinding(final MainClassifyRecycleAdapter.ViewHolder target,
      View source) {
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
