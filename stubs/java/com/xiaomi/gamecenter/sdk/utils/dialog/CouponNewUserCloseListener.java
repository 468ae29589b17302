// Stand-in for the Xiaomi game-center SDK (not served by any registry): the close button of the new-user
// coupon dialog.
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

public class CouponNewUserCloseListener implements View.OnClickListener {
    public final CouponNewUserDialogFragment fragment;

    public CouponNewUserCloseListener(CouponNewUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
