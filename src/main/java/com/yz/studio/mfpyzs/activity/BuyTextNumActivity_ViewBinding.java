/*
 * Binds the character-pack purchase screen's views into a BuyTextNumActivity. The constructor
 * stores the title, right-button text, usage-time text and grid in the activity. It attaches
 * listeners, each built from this binding and the activity, to the back row and the right-hand
 * row. Every lookup is required, so a layout lacking any of these ids fails here.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.BuyTextNumClickListener;
import app.ui.listener.BuyTextNumClickListener2;

public class BuyTextNumActivity_ViewBinding implements Unbinder {

  public BuyTextNumActivity_ViewBinding(BuyTextNumActivity target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BuyTextNumClickListener(this, target));

    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);

    // tv_right_btn only receives text; taps are handled through the ll_right row, not through this
    // view.
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);

    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    LinearLayout llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view.setOnClickListener(new BuyTextNumClickListener2(this, target));

    LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);

    TextView tvTitleTips1 = Utils.findRequiredViewAsType(source, R.id.tv_title_tips_1, "field 'tvTitleTips1'", TextView.class);

    TextView tvTitleTips2 = Utils.findRequiredViewAsType(source, R.id.tv_title_tips_2, "field 'tvTitleTips2'", TextView.class);

    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);

    // Fills the field that onCreate later configures as a two-column grid.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
