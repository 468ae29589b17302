/*
 * Fills the six view fields of a BgMusicRecycleViewAdapter.ViewHolder from its inflated row.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's binary
 * name plus "_ViewBinding" and runs this constructor, so the fields are set before the holder
 * attaches its click listeners.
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

public class BgMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BgMusicRecycleViewAdapter$ViewHolder_ViewBinding(BgMusicRecycleViewAdapter.ViewHolder target,
      View source) {
    // Each lookup throws an exception carrying the quoted field description if the id is absent
    // from the row or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'tvTime'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source,R.id.img_play,"field 'imgPlay'", ImageView.class);
    target.llPlay = Utils.findRequiredViewAsType(source,R.id.ll_play,"field 'llPlay'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source,R.id.progressBar,"field 'progressBar'", ProgressBar.class);
    target.tvPlayText = Utils.findRequiredViewAsType(source,R.id.tv_play_text,"field 'tvPlayText'", TextView.class);
    LinearLayout llShow = Utils.findRequiredViewAsType(source,R.id.ll_show,"field 'llShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // No references are kept, so there is nothing to release.
  }
}
