/*
 * Copies a template-audio row's cover, texts and play controls into
 * ModelMusicListRecycleAdapter.ViewHolder by resource id. ButterKnife.bind in the holder's
 * constructor runs it before llPlay gets its click listener.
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

public class ModelMusicListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ModelMusicListRecycleAdapter$ViewHolder_ViewBinding(
      final ModelMusicListRecycleAdapter.ViewHolder target, View source) {
    // Every lookup is required: a missing id or a view of another type in item_model_music_list
    // throws during holder creation.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    // The spinner and imgPlay are swapped by onBindViewHolder, so both must exist in the layout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
        ProgressBar.class);
    target.tvPlayText = Utils.findRequiredViewAsType(source, R.id.tv_play_text, "field 'tvPlayText'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    // Only the presence of this id is checked. The view is not kept on the holder.
    LinearLayout llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
