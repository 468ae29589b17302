// Stand-in for the Xiaomi game-center SDK (not served by any registry): the receive button of the
// coupon-received dialog: marks it received, tells the dialog's callback and closes the dialog.
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

public class CouponReceiveReceiveListener implements View.OnClickListener {
    public final CouponReceiveDialogFragment fragment;

    public CouponReceiveReceiveListener(CouponReceiveDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CouponReceiveDialogFragment.markReceived(fragment);
        DialogCallback listener = CouponReceiveDialogFragment.getListener(fragment);
        if (listener != null) {
            listener.onPositive();
        }
        fragment.dismiss();
    }
}
