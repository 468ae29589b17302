/*
 * Looks up the views of one works-list row by id and stores them in the fields of a
 * WorksRecycleViewAdapter.ViewHolder. ButterKnife.bind runs this from the holder's constructor,
 * which then uses llExport and llMore as click targets.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class WorksRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WorksRecycleViewAdapter$ViewHolder_ViewBinding(WorksRecycleViewAdapter.ViewHolder target,
      View source) {
    // Each lookup throws if its id is absent from the row layout or the view has another class, so
    // item_works_list must contain all twelve ids with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgVipValid = Utils.findRequiredViewAsType(source, R.id.img_vip_valid, "field 'imgVipValid'", ImageView.class);
    target.tvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
    target.tvBgMusicName = Utils.findRequiredViewAsType(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    ImageView upDownIcon = Utils.findRequiredViewAsType(source, R.id.img_up_down, "field 'imgUpDown'", ImageView.class);
    TextView moreText = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.imgFreeSpeaker = Utils.findRequiredViewAsType(source, R.id.img_free_speaker, "field 'imgFreeSpeaker'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
