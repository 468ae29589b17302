/*
 * Wires VideoWatermarkActivity's views to its fields and sends clicks to two listener objects, one
 * for the back view and one for the export button. Lookups go through ButterKnife's required-view
 * helpers, so a missing ID fails during binding rather than later at click time. The target's
 * title, tvRightBtn and etInput are set here, and onCreate relies on them right after binding.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.VideoWatermarkClickListener;
import app.ui.listener.VideoWatermarkViewClickListener;

public class VideoWatermarkActivity_ViewBinding implements Unbinder {
  public VideoWatermarkActivity_ViewBinding(VideoWatermarkActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The listener is attached before `view` is reassigned to the export button.
    view.setOnClickListener(new VideoWatermarkClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The description names onViewClicked, the activity method that both click listeners are
    // expected to reach.
    view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
    TextView tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
    view.setOnClickListener(new VideoWatermarkViewClickListener(this, target));
  }

  @Override
  public void unbind() {
  }
}
