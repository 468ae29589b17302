/*
 * Assigns tvName of a DubbingTabRecycleAdapter.ViewHolder when ButterKnife.bind runs in the
 * holder's constructor; a missing or wrongly typed tv_name view throws an exception naming the
 * field.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class DubbingTabRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DubbingTabRecycleAdapter$ViewHolder_ViewBinding(DubbingTabRecycleAdapter.ViewHolder target,
      View source) {
    target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    // No references are kept, so there is nothing to release.
  }
}
