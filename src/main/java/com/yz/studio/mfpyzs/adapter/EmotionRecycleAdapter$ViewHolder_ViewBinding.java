/*
 * Assigns the six view fields of an EmotionRecycleAdapter.ViewHolder from its row.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name, so
 * llPlay is set before the holder registers its click listener on it.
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

public class EmotionRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EmotionRecycleAdapter$ViewHolder_ViewBinding(EmotionRecycleAdapter.ViewHolder target,
      View source) {
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type.
    target.imgIcon = Utils.findRequiredViewAsType(source,R.id.img_icon,"field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source,R.id.tv_desc,"field 'tvDesc'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source,R.id.img_play,"field 'imgPlay'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source,R.id.progressBar,"field 'progressBar'", ProgressBar.class);
    target.llPlay = Utils.findRequiredViewAsType(source,R.id.ll_play,"field 'llPlay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // No references are kept, so there is nothing to release.
  }
}
