/*
 * Looks up each child view of a works-list row by its resource id and stores it in the matching
 * field of a UserWorksRecycleAdapter.ViewHolder, so the holder can bind data to those views and
 * attach click handlers. ButterKnife.bind in the holder's constructor runs it once per holder, and
 * it must finish before any of those fields are read.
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

public class UserWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup searches the source view tree. Utils.findRequiredViewAsType throws if an id is
   * missing or the view has another class, and puts the quoted field text in its message, so the
   * row layout must contain all eighteen ids with these widget types.
   */
  public UserWorksRecycleAdapter$ViewHolder_ViewBinding(UserWorksRecycleAdapter.ViewHolder target,
      View source) {
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.tvLoadAll = Utils.findRequiredViewAsType(source, R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
    target.tvBgMusicName = Utils.findRequiredViewAsType(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The layout_voice_* containers are the per-tool action areas. The adapter makes one of them
    // visible based on its tool type, while img_split gets its background from each item's
    // selection flag.
    target.layout_voice_up = Utils.findRequiredViewAsType(source, R.id.layout_voice_up, "field 'layout_voice_up'", LinearLayout.class);
    target.layout_voice_format_conversion = Utils.findRequiredViewAsType(source, R.id.layout_voice_format_conversion, "field 'layout_voice_format_conversion'", LinearLayout.class);
    target.layout_voice_modfiy = Utils.findRequiredViewAsType(source, R.id.layout_voice_modfiy, "field 'layout_voice_modfiy'", LinearLayout.class);
    target.layout_voice_change = Utils.findRequiredViewAsType(source, R.id.layout_voice_change, "field 'layout_voice_change'", LinearLayout.class);
    target.layout_voice_cut = Utils.findRequiredViewAsType(source, R.id.layout_voice_cut, "field 'layout_voice_cut'", LinearLayout.class);
    target.layout_voice_add_bg = Utils.findRequiredViewAsType(source, R.id.layout_voice_add_bg, "field 'layout_voice_add_bg'", LinearLayout.class);
    target.layout_voice_split = Utils.findRequiredViewAsType(source, R.id.layout_voice_split, "field 'layout_voice_split'", LinearLayout.class);
    target.img_split = Utils.findRequiredViewAsType(source, R.id.img_split, "field 'img_split'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
