/*
 * Binds MusicActivity's views from the inflated layout. Each required view is looked up by id and
 * cast to its expected type, and the views MusicActivity reads are stored in its public fields.
 * Each of the five clickable views gets a listener built from this binding and the target. A
 * lookup throws when a view is missing or of another type, so every id here must exist in the
 * layout.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.viewpager.NoSlidingViewPager;

import app.ui.listener.MusicClickListener;
import app.ui.listener.MusicClickHandler;
import app.ui.listener.MusicClick;
import app.ui.listener.MusicButtonClickListener;
import app.ui.listener.MusicViewClickListener;

public class MusicActivity_ViewBinding implements Unbinder {
  public MusicActivity_ViewBinding(MusicActivity target, View source) {
    View view;
    // The back row is only needed for its listener, so it stays a local.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new MusicClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_online_music, "field 'tvOnlineMusic' and method 'onClick'");
    target.tvOnlineMusic = Utils.castView(view, R.id.tv_online_music, "field 'tvOnlineMusic'", TextView.class);
    view.setOnClickListener(new MusicButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_local_music, "field 'tvLocalMusic' and method 'onClick'");
    target.tvLocalMusic = Utils.castView(view, R.id.tv_local_music, "field 'tvLocalMusic'", TextView.class);
    view.setOnClickListener(new MusicViewClickListener(this, target));
    // The pager is looked up with its type directly and gets no listener, because it takes no
    // clicks here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSlidingViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view.setOnClickListener(new MusicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_statement, "field 'imgStatement' and method 'onClick'");
    ImageView imgStatement = Utils.castView(view, R.id.img_statement, "field 'imgStatement'", ImageView.class);
    view.setOnClickListener(new MusicClickHandler(this, target));
  }

  /**
   * Nothing is cleared, so the target's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
