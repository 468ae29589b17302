/*
 * Wires TextExampleActivity to its layout: ButterKnife.bind(activity) finds this class by name and
 * calls the constructor with the window's root view. Each required view is looked up by id and
 * either stored on the activity or only checked for presence and type. The back, confirm and
 * classify views get click listeners, each built from this binding and the activity.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.listener.TextExampleClickListener;
import app.ui.listener.TextExampleClick;
import app.ui.listener.TextExampleClickSecond;

public class TextExampleActivity_ViewBinding implements Unbinder {
  public TextExampleActivity_ViewBinding(TextExampleActivity target, View source) {
    View view;
    // findRequiredView throws IllegalStateException with the quoted description when an id is
    // missing, so the layout must hold all of these views.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'back' and method 'onClick'");
    LinearLayout back = Utils.castView(view, R.id.ll_back, "field 'back'", LinearLayout.class);
    view.setOnClickListener(new TextExampleClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.tlSelectType = Utils.findRequiredViewAsType(source, R.id.tl_select_type, "field 'tlSelectType'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view.setOnClickListener(new TextExampleClick(this, target));
    view = Utils.findRequiredView(source, R.id.relative_classify, "field 'relativeClassify' and method 'onClick'");
    RelativeLayout relativeClassify = Utils.castView(view, R.id.relative_classify, "field 'relativeClassify'", RelativeLayout.class);
    view.setOnClickListener(new TextExampleClickSecond(this, target));
    FrameLayout framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  /**
   * Clears nothing, so the activity's view fields keep their references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
