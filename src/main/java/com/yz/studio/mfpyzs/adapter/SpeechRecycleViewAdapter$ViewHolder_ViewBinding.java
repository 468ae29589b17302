/*
 * Sets a SpeechRecycleViewAdapter.ViewHolder's tvText and imgTick from the item_speech_rate row by
 * id, and throws if either view is missing or of another class. The holder's ButterKnife.bind call
 * triggers it.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class SpeechRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SpeechRecycleViewAdapter$ViewHolder_ViewBinding(SpeechRecycleViewAdapter.ViewHolder target,
      View source) {
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
