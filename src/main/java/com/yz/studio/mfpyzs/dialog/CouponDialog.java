/*
 * Shows a coupon amount and type and forwards its three actions (use, give up, close) to a
 * CouponListener set through setOnClickBottomListener. The amount, type and closeMode are applied
 * to the views only in onCreate, so their setters take effect only if called before the dialog is
 * first created. Clicks are ignored while no listener is set.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class CouponDialog extends BaseDialog {
    public TextView tvCouponMoney;
    public TextView tvCouponType;
    public TextView tvGiveUp;
    public ImageView imgCancel;
    public CouponListener clickListener;
    /**
     * Defaults shown when no setter runs before creation.
     */
    public String couponMoney = "0";
    public String couponType = "新人会员优享";
    public int closeMode = 0;

    public CouponDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setDismissable(boolean dismissable) {
        this.setCancelable(dismissable);
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_use) {
            if (this.clickListener != null) {
                this.clickListener.onUse();
            }
        } else if (id == R.id.tv_give_up) {
            if (this.clickListener != null) {
                this.clickListener.onGiveUp();
            }
        } else if (id == R.id.img_cancel && this.clickListener != null) {
            this.clickListener.onClose();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        ButterKnife.bind(this);
        tvCouponMoney.setText(couponMoney);
        tvCouponType.setText(this.couponType);
        // closeMode 0 shows the close icon and hides the give-up text; any other value does the
        // reverse.
        if (closeMode == 0) {
            // The give-up text is made INVISIBLE and keeps its layout space, while in the other
            // mode the close icon is GONE and takes no space.
            tvGiveUp.setVisibility(View.INVISIBLE);
            imgCancel.setVisibility(View.VISIBLE);
        } else {
            tvGiveUp.setVisibility(View.VISIBLE);
            imgCancel.setVisibility(View.GONE);
        }
    }

    public void setOnClickBottomListener(CouponListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCloseMode(int closeMode) {
        this.closeMode = closeMode;
    }

    public interface CouponListener {
        void onClose();

        void onGiveUp();

        void onUse();
    }
}
