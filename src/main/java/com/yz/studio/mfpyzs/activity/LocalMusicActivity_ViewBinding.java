/*
 * ButterKnife binding for LocalMusicActivity. The constructor looks up the title bar, list,
 * loading view, search box and search bar by id, fills the activity's public fields, and wires the
 * back and search clicks to their own listener classes.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.LocalMusicClickListener;
import app.ui.listener.LocalMusicClickListener2;

public class LocalMusicActivity_ViewBinding implements Unbinder {
  /**
   * The lookups throw when an id is missing from the layout, so the views kept only in locals must
   * exist as well. As in the other binding, title comes from butterknife.R.
   */
  public LocalMusicActivity_ViewBinding(LocalMusicActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new LocalMusicClickListener(LocalMusicActivity_ViewBinding.this, target));
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearLoading = Utils.findRequiredViewAsType(source, R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    TextView tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The search button's listener gets this binding and the target, like the back listener.
    view.setOnClickListener(new LocalMusicClickListener2(LocalMusicActivity_ViewBinding.this, target));
    target.linearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
  }

  /**
   * Nothing is released here, so the target keeps its fields and listeners.
   */
  @Override
  public void unbind() {
  }
}
