/*
 * Binds LiveVoiceTextActivity's views and attaches separate click listener objects to the back,
 * next and clear views. The input field and the character-count text are stored on the target.
 * Back and next are checked for type but not stored, and clear is only looked up to receive its
 * listener.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.LiveVoiceTextClickListener;
import app.ui.listener.LiveVoiceTextClickHandler;
import app.ui.listener.LiveVoiceTextClickAction;

public class LiveVoiceTextActivity_ViewBinding implements Unbinder {

  public LiveVoiceTextActivity_ViewBinding(LiveVoiceTextActivity target, View source) {
    View view;
    // findRequiredView throws when the id is missing, so the layout must contain every view bound
    // here.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new LiveVoiceTextClickListener(this,target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // These lookups keep no reference. They only require that the views exist with these types.
    Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view.setOnClickListener(new LiveVoiceTextClickHandler(this,target));
    // The clear view is matched by id only, with no type cast and no field.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view.setOnClickListener(new LiveVoiceTextClickAction(this,target));
  }

  @Override
  public void unbind() {
  }
}
