/*
 * Looks up the speaker screen's views inside the given root and stores them in the activity's
 * public fields, which the activity uses right after ButterKnife.bind. Each required lookup throws
 * if its id is missing from the layout or the view has the wrong type.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.SpeakerBackClickListener;

public class SpeakerActivity_ViewBinding implements Unbinder {
   public SpeakerActivity_ViewBinding(SpeakerActivity target, View view) {
      View backView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
      LinearLayout llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
      // The back row's click is handled by a listener that holds both this binding and the
      // activity.
      backView.setOnClickListener(new SpeakerBackClickListener(this, target));
      target.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
      target.tvRightBtn = Utils.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
      LinearLayout llPublicTitle = Utils.findRequiredViewAsType(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
      // The tab grid and the speaker grid are separate RecyclerViews with their own ids.
      target.tabRecyclerView = Utils.findRequiredViewAsType(view, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
      target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   public void unbind() {
   }
}
