/*
 * Binds ToolMusicActivity's views when ButterKnife.bind runs. It stores title, tvRightBtn,
 * tabLayout, viewPager and tv_next on the activity. It gives ll_back and tv_next their own
 * listener classes, each built from this binding and the activity. llBack and llPublicTitle are
 * looked up only so that a missing or mistyped view fails at bind time.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.listener.ToolMusicClickListener;
import app.ui.listener.ToolMusicClickListener2;

public class ToolMusicActivity_ViewBinding implements Unbinder {
  public ToolMusicActivity_ViewBinding(ToolMusicActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new ToolMusicClickListener2(this, target));
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // tv_next must exist in the layout even though onCreate shows it only for some forms.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view.setOnClickListener(new ToolMusicClickListener(this, target));
  }

  /**
   * Does nothing, so the activity's view fields stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
