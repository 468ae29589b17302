/*
 * Looks up the head image, name, play button, progress bar and play-audio area of a speaker row by
 * resource id through ButterKnife's Utils, with their expected view types.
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

public class SpeakerListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SpeakerListRecycleAdapter$ViewHolder_ViewBinding(SpeakerListRecycleAdapter$ViewHolder target,
      View source) {
    // Every result stays in a local and none is written to target, so the only effect is the check
    // itself, which throws on a missing or mistyped view.
    ImageView imgSpeakerHead = Utils.findRequiredViewAsType(source, R.id.img_speaker_head, "field 'imgSpeakerHead'", ImageView.class);
    TextView tvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
    ImageView imgPlayBtn = Utils.findRequiredViewAsType(source, R.id.img_play_btn, "field 'imgPlayBtn'", ImageView.class);
    ProgressBar progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    LinearLayout llPlayAudio = Utils.findRequiredViewAsType(source, R.id.ll_play_audio, "field 'llPlayAudio'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
