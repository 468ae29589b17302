/*
 * Binds LiveVoiceActivity's views from its layout and attaches click listener objects to the back
 * button and the two tab labels. Each listener receives this binding and the target activity.
 * Views that the activity does not keep are still looked up, so a missing or wrongly typed view
 * makes binding fail.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.viewpager.NoSlidingViewPager;

import app.ui.listener.LiveVoiceClick;
import app.ui.listener.LiveVoiceClickSecond;
import app.ui.listener.LiveVoiceClickThird;

public class LiveVoiceActivity_ViewBinding implements Unbinder {

  public LiveVoiceActivity_ViewBinding(LiveVoiceActivity target, View source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. castView then checks the type,
    // although the back view itself is not stored.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new LiveVoiceClick(this,target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The result is discarded, so this call only asserts that the view exists with the expected
    // type.
    Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSlidingViewPager.class);
    // Both tab labels are stored on the target, because switchTab changes their backgrounds.
    view = Utils.findRequiredView(source, R.id.tv_pt_anchor, "field 'tvPtAnchor' and method 'onClick'");
    target.tvPtAnchor = Utils.castView(view, R.id.tv_pt_anchor, "field 'tvPtAnchor'", TextView.class);
    view.setOnClickListener(new LiveVoiceClickSecond(this,target));
    view = Utils.findRequiredView(source, R.id.tv_gd_anchor, "field 'tvGdAnchor' and method 'onClick'");
    target.tvGdAnchor = Utils.castView(view, R.id.tv_gd_anchor, "field 'tvGdAnchor'", TextView.class);
    view.setOnClickListener(new LiveVoiceClickThird(this,target));
  }

  @Override
  public void unbind() {
  }
}
