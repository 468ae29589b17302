/*
 * Generated-style binder that connects the tool layout's clickable views to a ToolFragment. The
 * constructor looks up eight views by id in the inflated source. It gives each view its own
 * listener object, built with this binder and the target fragment. The descriptions mark every
 * listener as targeting the method onViewClicked.
 */
package com.yz.studio.mfpyzs.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.listeners.fragment.ToolFragmentClickListener;
import app.listeners.fragment.ToolFragmentClickListener2;
import app.listeners.fragment.ToolFragmentClickListener3;
import app.listeners.fragment.ToolFragmentClickListener4;
import app.listeners.fragment.ToolFragmentClickListener5;
import app.listeners.fragment.ToolFragmentClickListener6;
import app.listeners.fragment.ToolFragmentClickListener7;
import app.listeners.fragment.ToolFragmentClickListener8;

public class ToolFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup fails fast if the layout lacks the id, so every one of the eight views must exist
   * in fragment_tool.
   */
  public ToolFragment_ViewBinding(final ToolFragment target, View source) {

    // The description string is used only in the error message that findRequiredView raises when
    // the view is missing.
    Utils.findRequiredView(source, R.id.layout_ypxg, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickListener(this,target));
    Utils.findRequiredView(source, R.id.layout_gszh, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickListener2(this,target));
    Utils.findRequiredView(source, R.id.layout_ylfd, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickListener3(this,target));
    Utils.findRequiredView(source, R.id.layout_zppj, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickListener4(this,target));
    Utils.findRequiredView(source, R.id.layout_ypbs, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickListener5(this,target));
    Utils.findRequiredView(source, R.id.layout_jbjy, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickListener6(this,target));
    Utils.findRequiredView(source, R.id.layout_ypjc, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickListener7(this,target));
    Utils.findRequiredView(source, R.id.layout_qsy, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickListener8(this,target));
  }

  /**
   * No fields are kept, so there is nothing to release here.
   */
  @Override
  public void unbind() {
  }
}
