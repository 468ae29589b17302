/*
 * Binds LiveVoiceTipsActivity's title, right-hand button and tips image, and attaches listener
 * objects to the back and next views. Each listener receives this binding and the target activity.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.LiveVoiceTipsClickHandler;
import app.ui.listener.LiveVoiceTipsClickDelegate;

public class LiveVoiceTipsActivity_ViewBinding implements Unbinder {

  public LiveVoiceTipsActivity_ViewBinding(LiveVoiceTipsActivity target, View source) {
    View view;
    // Throws if ll_back is missing. The cast verifies that it is a LinearLayout without storing
    // it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new LiveVoiceTipsClickHandler(this,target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Stored because onCreate hides this button.
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.imgTips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'imgTips'", ImageView.class);
    // The next view only gets a listener. The cast checks its type but keeps no field.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view.setOnClickListener(new LiveVoiceTipsClickDelegate(this,target));
  }

  @Override
  public void unbind() {
  }
}
