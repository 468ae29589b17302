/*
 * Fills the public view fields of a SpeakerList2RecycleAdapter.ViewHolder by looking each view up
 * by resource id in the inflated row through ButterKnife's Utils helper. The holder's constructor
 * reaches this class through ButterKnife.bind, so every field is set before the holder attaches
 * click listeners to llUse, llPlay and tvEmotionSelect.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class SpeakerList2RecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SpeakerList2RecycleAdapter$ViewHolder_ViewBinding(
      SpeakerList2RecycleAdapter.ViewHolder target, View source) {
    // Each lookup throws instead of returning null when the id is absent from the row or the view
    // is not of the given class. A layout change therefore fails here, when the holder is created,
    // and the quoted string names the field in that error.
    target.imgSpeakerHead = Utils.findRequiredViewAsType(source,
        R.id.img_speaker_head, "field 'imgSpeakerHead'", ImageView.class);
    target.tvSpeakerName = Utils.findRequiredViewAsType(source,
        R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
    target.imgGoldMedal = Utils.findRequiredViewAsType(source,
        R.id.img_gold_medal, "field 'imgGoldMedal'", ImageView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source,
        R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source,
        R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source,
        R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPlayText = Utils.findRequiredViewAsType(source,
        R.id.tv_play_text, "field 'tvPlayText'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source,
        R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.llUse = Utils.findRequiredViewAsType(source,
        R.id.ll_use, "field 'llUse'", LinearLayout.class);
    // linear_opt is looked up and type-checked but kept only in a local, so the holder has no
    // field for it; the layout must still contain it.
    LinearLayout linearOpt = Utils.findRequiredViewAsType(source,
        R.id.linear_opt, "field 'linearOpt'", LinearLayout.class);
    target.tvEmotionSelect = Utils.findRequiredViewAsType(source,
        R.id.tv_emotion_select, "field 'tvEmotionSelect'", TextView.class);
    target.imgNewSpeaker = Utils.findRequiredViewAsType(source,
        R.id.img_new_speaker, "field 'imgNewSpeaker'", ImageView.class);
    target.imgFreeSpeaker = Utils.findRequiredViewAsType(source,
        R.id.img_free_speaker, "field 'imgFreeSpeaker'", ImageView.class);
  }

  /**
   * Clears nothing, so the holder's fields keep their views after this returns.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
