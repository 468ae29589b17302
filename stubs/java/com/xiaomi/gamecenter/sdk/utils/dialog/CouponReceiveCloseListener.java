// Stand-in for the Xiaomi game-center SDK (not served by any registry): the close button of the
// coupon-received dialog.
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

public class CouponReceiveCloseListener implements View.OnClickListener {
    public final CouponReceiveDialogFragment fragment;

    public CouponReceiveCloseListener(CouponReceiveDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
