/*
 * Binds views from the inflated layout onto TutorialActivity's fields and attaches click
 * listeners, all in the constructor; each lookup throws if its id is missing from the layout, so
 * the layout and this binding must change together.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.TutorialClickDelegate;
import app.ui.listener.TutorialClickHandler;
import app.ui.listener.TutorialClickHandler2;
import app.ui.listener.TutorialClickListener;

/**
 * Wires TutorialActivity's title views and its seven clickable rows; every row goes to the
 * activity's onClick.
 */
public class TutorialActivity_ViewBinding implements Unbinder {
  public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
    Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'").setOnClickListener(new TutorialClickListener(this, target));
    // The title id comes from butterknife's R class rather than the app's R, so it must resolve to
    // the id the layout gives its title view.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    // Three listener classes are shared in pairs: TutorialClickHandler for ll_download and
    // ll_add_bg_music, TutorialClickHandler2 for ll_fast_use and ll_live_course,
    // TutorialClickDelegate for ll_to_video and ll_to_upan; each row still gets its own instance
    // built with this binding and the target.
    Utils.findRequiredView(source, R.id.ll_download, "method 'onClick'").setOnClickListener(new TutorialClickHandler(this, target));
    Utils.findRequiredView(source, R.id.ll_fast_use, "method 'onClick'").setOnClickListener(new TutorialClickHandler2(this, target));
    Utils.findRequiredView(source, R.id.ll_to_video, "method 'onClick'").setOnClickListener(new TutorialClickDelegate(this, target));
    Utils.findRequiredView(source, R.id.ll_to_upan, "method 'onClick'").setOnClickListener(new TutorialClickDelegate(this, target));
    Utils.findRequiredView(source, R.id.ll_add_bg_music, "method 'onClick'").setOnClickListener(new TutorialClickHandler(this, target));
    Utils.findRequiredView(source, R.id.ll_live_course, "method 'onClick'").setOnClickListener(new TutorialClickHandler2(this, target));
  }

  /**
   * Left empty: no field is cleared and no listener removed, so the target keeps its views and
   * listeners after unbind.
   */
  @Override
  public void unbind() {
  }
}
