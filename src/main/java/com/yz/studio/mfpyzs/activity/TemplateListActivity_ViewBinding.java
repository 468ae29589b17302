/*
 * Looks up the template list screen's views in the given root, storing the title and list in the
 * activity's fields and routing back-row clicks to a listener. Each required lookup throws if its
 * id is missing from the layout or the view has the wrong type.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.TemplateListClickListener;

public class TemplateListActivity_ViewBinding implements Unbinder {
   public TemplateListActivity_ViewBinding(TemplateListActivity target, View view) {
      View backView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
      LinearLayout llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
      // The listener gets both this binding and the activity; TemplateListActivity.onClick is what
      // finishes the screen.
      backView.setOnClickListener(new TemplateListClickListener(this, target));
      target.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
      TextView tvRightBtn = Utils.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
      LinearLayout llPublicTitle = Utils.findRequiredViewAsType(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
      // The list is the only RecyclerView on this screen, and onCreate gives it a vertical
      // LinearLayoutManager.
      target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   public void unbind() {
   }
}
