/*
 * Binds the five views of a TextExampleRecycleViewAdapter.ViewHolder by resource id through
 * ButterKnife's Utils: the row container, title, content, arrow image and select label. A missing
 * or mistyped view throws an exception that names the field. It runs inside the holder's
 * ButterKnife.bind call, before the holder registers click listeners on the row and on the select
 * label.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class TextExampleRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TextExampleRecycleViewAdapter$ViewHolder_ViewBinding(TextExampleRecycleViewAdapter.ViewHolder target,
      View source) {
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
