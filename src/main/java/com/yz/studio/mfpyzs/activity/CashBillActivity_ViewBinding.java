package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listener.CashBillBackClickListener;

public class CashBillActivity_ViewBinding implements Unbinder {

  /**
   * Only the back container gets a click listener. tvRightBtn and llPublicTitle are looked up but
   * not stored on target.
   */
  public CashBillActivity_ViewBinding(CashBillActivity target, View source) {

    View view;
    view = c_2.a(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new CashBillBackClickListener(this, target));

    target.title = c_2.b(source, butterknife.R.id.title, "field 'title'", TextView.class);

    TextView tvRightBtn = c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);

    LinearLayout llPublicTitle = c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);

    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    target.refreshLayout = c_2.b(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

    target.imgNoData = c_2.b(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);

    // onCreate and refreshBillView toggle llNoData and recyclerView together, so both must be
    // bound before the first load.
    target.llNoData = c_2.b(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }
}
