/*
 * Looks up the eighteen views of the invoice-detail screen and stores each in the matching
 * InvoiceDetailsActivity field. It then attaches InvoiceDetailsClickListener to the back row.
 * Because butterknife.R is imported, every plain R.id here resolves to that class. The app's ids
 * are therefore written with their full package name.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.ui.listener.InvoiceDetailsClickListener;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
    // The unqualified R here is butterknife.R, so the title id comes from the library's resources.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    // Each lookup throws when the id is missing or the view has the wrong type. The layout must
    // therefore contain all of these views, even ones fillRecord writes only on some paths.
    target.tv_money = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_money, "field 'tv_money'", TextView.class);
    target.img_examined = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.img_examined, "field 'img_examined'", ImageView.class);
    target.tv_examined = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_examined, "field 'tv_examined'", TextView.class);
    target.tv_fplx = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_fplx, "field 'tv_fplx'", TextView.class);
    target.tv_fpnr = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_fpnr, "field 'tv_fpnr'", TextView.class);
    target.tv_ttlx = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_ttlx, "field 'tv_ttlx'", TextView.class);
    // Both the company-name and personal-name views are bound, because fillRecord picks one of
    // them based on the header type.
    target.tv_ttmc = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_ttmc, "field 'tv_ttmc'", TextView.class);
    target.tv_sh = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_sh, "field 'tv_sh'", TextView.class);
    target.tv_khyh = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_khyh, "field 'tv_khyh'", TextView.class);
    target.tv_yhzh = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_yhzh, "field 'tv_yhzh'", TextView.class);
    target.tv_qydz = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_qydz, "field 'tv_qydz'", TextView.class);
    target.tv_qydh = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_qydh, "field 'tv_qydh'", TextView.class);
    target.tv_dzyx = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_dzyx, "field 'tv_dzyx'", TextView.class);
    target.tv_kpje = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_kpje, "field 'tv_kpje'", TextView.class);
    target.tv_sqsj = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_sqsj, "field 'tv_sqsj'", TextView.class);
    // tv_xm is the last stored field; after this, only the back row is looked up.
    target.tv_xm = Utils.findRequiredViewAsType(source, com.android.peiyin.mfpyzs.R.id.tv_xm, "field 'tv_xm'", TextView.class);
    // The back row is only given a click listener and is not stored on the target.
    View view = Utils.findRequiredView(source, com.android.peiyin.mfpyzs.R.id.ll_back, "method 'onClick'");
    InvoiceDetailsClickListener invoiceDetailsClickListener = new InvoiceDetailsClickListener(this, target);
    view.setOnClickListener(invoiceDetailsClickListener);
  }
  @Override
  @CallSuper
  public void unbind() {
  }
}
