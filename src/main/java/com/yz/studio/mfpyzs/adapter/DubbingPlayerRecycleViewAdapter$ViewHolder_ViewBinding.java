/*
 * Assigns the six view fields of a DubbingPlayerRecycleViewAdapter.ViewHolder from its row.
 * ButterKnife.bind in the holder's constructor locates this class by the holder's binary name and
 * calls this constructor, so llPlay is set before the holder attaches its click listener to it.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class DubbingPlayerRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DubbingPlayerRecycleViewAdapter$ViewHolder_ViewBinding(DubbingPlayerRecycleViewAdapter.ViewHolder target,
      View source) {
    // Each lookup throws an exception with the quoted field description if the id is missing or
    // the view has a different type.
    target.imgHead = Utils.findRequiredViewAsType(source,R.id.img_head,"field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source,R.id.tv_introduce,"field 'tvIntroduce'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source,R.id.img_play,"field 'imgPlay'", ImageView.class);
    target.llPlay = Utils.findRequiredViewAsType(source,R.id.ll_play,"field 'llPlay'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source,R.id.progressBar,"field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // No references are kept, so there is nothing to release.
  }
}
