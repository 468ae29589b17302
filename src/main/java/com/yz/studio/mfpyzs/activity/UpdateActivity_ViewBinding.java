/*
 * Looks up UpdateActivity's views in the layout, stores four of them in the activity's fields and
 * attaches click listeners to two; each lookup throws if its id is missing or the view has another
 * class.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.UpdateActivityClickListener;
import app.ui.listener.UpdateClickListener;

/**
 * Wires UpdateActivity's views. The back row and the download button each get their own listener
 * class, built with both this binding and the target.
 */
public class UpdateActivity_ViewBinding implements Unbinder {
  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    // The cast only checks that ll_back is a LinearLayout; the result stays in a local and is
    // never stored on the activity.
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new UpdateActivityClickListener(this, target));
    // The title id comes from butterknife's R class, not the app's R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // btn_download is both stored as btnDownload and given the listener, so the view the user taps
    // is the one startDownload and UpdateHandler disable, enable and relabel.
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", TextView.class);
    view.setOnClickListener(new UpdateClickListener(this, target));
  }

  /**
   * Left empty: fields and listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
