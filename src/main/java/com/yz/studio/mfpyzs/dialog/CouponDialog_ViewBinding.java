/*
 * Connects a coupon layout's views to a CouponDialog. When ButterKnife binds such a dialog, it
 * finds this class by name and calls the constructor with the dialog's window view. The
 * constructor looks up each required id, stores four of the views in the dialog's fields, and
 * attaches a separate listener object to each of the three clickable views. The dialog's code can
 * rely on those fields only after this constructor has run.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.CouponClickListener;
import app.dialog.CouponClickListener2;
import app.dialog.CouponClickListener3;

public class CouponDialog_ViewBinding implements Unbinder {
    public CouponDialog_ViewBinding(CouponDialog couponDialog, View view) {
        // The top text, money row and use button are kept only in locals, but the layout still has
        // to contain their ids, or the lookup throws during binding.
        TextView tvTop = Utils.findRequiredViewAsType(view, R.id.tv_top, "field 'tvTop'", TextView.class);
        couponDialog.tvCouponMoney = Utils.findRequiredViewAsType(view, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        LinearLayout llCouponMoney = Utils.findRequiredViewAsType(view, R.id.ll_coupon_money, "field 'llCouponMoney'", LinearLayout.class);
        couponDialog.tvCouponType = Utils.findRequiredViewAsType(view, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
        View giveUpView = Utils.findRequiredView(view, R.id.tv_give_up, "field 'tvGiveUp' and method 'onClick'");
        couponDialog.tvGiveUp = Utils.castView(giveUpView, R.id.tv_give_up, "field 'tvGiveUp'", TextView.class);
        giveUpView.setOnClickListener(new CouponClickListener(this, couponDialog));
        View useView = Utils.findRequiredView(view, R.id.btn_use, "field 'btnUse' and method 'onClick'");
        Button btnUse = Utils.castView(useView, R.id.btn_use, "field 'btnUse'", Button.class);
        useView.setOnClickListener(new CouponClickListener2(this, couponDialog));
        View cancelView = Utils.findRequiredView(view, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        couponDialog.imgCancel = Utils.castView(cancelView, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        cancelView.setOnClickListener(new CouponClickListener3(this, couponDialog));
    }

    @Override
    public void unbind() {
    }
}
