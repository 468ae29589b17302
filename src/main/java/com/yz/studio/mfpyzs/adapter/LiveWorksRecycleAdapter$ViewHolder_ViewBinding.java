/*
 * Copies views out of an inflated live-works row into the fields of
 * LiveWorksRecycleAdapter.ViewHolder by resource id. ButterKnife.bind in the holder's constructor
 * builds this class, so the fields are filled before the holder registers any click listener.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class LiveWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each required lookup throws if its id is absent or of another type, so a layout missing any of
   * these seven ids fails when the holder is created, not later when a row is bound.
   */
  public LiveWorksRecycleAdapter$ViewHolder_ViewBinding(final LiveWorksRecycleAdapter.ViewHolder target,
                                                        View source) {
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // This result and the next go into locals, not onto the holder, yet the required lookup still
    // fails the bind if the id is missing.
    ImageView imgUpDown = Utils.findRequiredViewAsType(source, R.id.img_up_down, "field 'imgUpDown'", ImageView.class);
    TextView tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  /**
   * Clears nothing, so the holder keeps its view fields after unbinding.
   */
  @Override
  public void unbind() {
  }
}
