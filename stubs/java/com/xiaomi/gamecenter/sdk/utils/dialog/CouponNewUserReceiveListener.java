// Stand-in for the Xiaomi game-center SDK (not served by any registry): the receive button of the
// new-user coupon dialog: marks it received, subscribes to the coupon and closes the dialog.
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.xiaomi.gamecenter.sdk.utils.SDKAccountUtil;

public class CouponNewUserReceiveListener implements View.OnClickListener {
    public final CouponNewUserDialogFragment fragment;

    public CouponNewUserReceiveListener(CouponNewUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CouponNewUserDialogFragment.markReceived(fragment);
        SDKAccountUtil.subscribeQuan(fragment.getActivity());
        fragment.dismiss();
    }
}
