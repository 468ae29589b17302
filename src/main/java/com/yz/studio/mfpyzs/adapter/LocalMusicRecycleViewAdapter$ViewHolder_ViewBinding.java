/*
 * Copies the views of a local-audio row into LocalMusicRecycleViewAdapter.ViewHolder by resource
 * id, including one action panel for each processing mode. ButterKnife.bind in the holder's
 * constructor builds it, and the holder then attaches its click listener to the bound panels.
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

public class LocalMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LocalMusicRecycleViewAdapter$ViewHolder_ViewBinding(final LocalMusicRecycleViewAdapter.ViewHolder target,
                                                             View source) {
    // Every lookup is required: if any of the seventeen ids is absent from item_local_music_list,
    // or has another type, the binding throws when the holder is created.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This view is only looked up, not stored on the holder, but its id must still exist in the
    // layout.
    TextView tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    // Like tvSource, this is kept in a local, so the holder cannot reach it, though a missing id
    // still fails the bind.
    LinearLayout llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
    // From here on, each panel is the action for one processing mode. onBindViewHolder reveals the
    // panel matching the adapter's voiceMode.
    target.layout_voice_up = Utils.findRequiredViewAsType(source, R.id.layout_voice_up, "field 'layout_voice_up'", LinearLayout.class);
    target.layout_voice_format_conversion = Utils.findRequiredViewAsType(source, R.id.layout_voice_format_conversion, "field 'layout_voice_format_conversion'", LinearLayout.class);
    target.layout_voice_modfiy = Utils.findRequiredViewAsType(source, R.id.layout_voice_modfiy, "field 'layout_voice_modfiy'", LinearLayout.class);
    target.layout_voice_change = Utils.findRequiredViewAsType(source, R.id.layout_voice_change, "field 'layout_voice_change'", LinearLayout.class);
    target.layout_voice_cut = Utils.findRequiredViewAsType(source, R.id.layout_voice_cut, "field 'layout_voice_cut'", LinearLayout.class);
    target.layout_voice_add_bg = Utils.findRequiredViewAsType(source, R.id.layout_voice_add_bg, "field 'layout_voice_add_bg'", LinearLayout.class);
    target.layout_voice_split = Utils.findRequiredViewAsType(source, R.id.layout_voice_split, "field 'layout_voice_split'", LinearLayout.class);
    // This image shows the selected or not-selected mark for the row's toolSelect flag.
    target.img_split = Utils.findRequiredViewAsType(source, R.id.img_split, "field 'img_split'", ImageView.class);
  }

  /**
   * Releases no references, so the holder keeps its view fields after unbinding.
   */
  @Override
  public void unbind() {
  }
}
