/*
 * Shows a new-user coupon offer as a DialogFragment whose window is transparent, centered and
 * sized to its content. It sends a view report each time the dialog is created. When the dialog is
 * dismissed while received is false, it sends a cancel click report, so any dismissal counts as a
 * cancel unless markReceived ran first. The receive and close buttons get listeners that are given
 * this fragment. On an orientation change, the coupon background is set to a fixed 250 dp height
 * in landscape or a fixed 250 dp width in portrait.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.DisplayUtils;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtil;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;
import com.xiaomi.gamecenter.sdk.utils.SDKAccountUtil;

/**
 * 新用户优惠券弹窗的DialogFragment
 */
public class CouponNewUserDialogFragment extends DialogFragment {
    /**
     * clearListener resets this callback to null.
     */
    public DialogCallback listener;
    /**
     * Kept as a field so onConfigurationChanged can resize the view later; it stays null until
     * onCreateDialog runs, which is why that method checks for null.
     */
    public ImageView couponBgView;
    /**
     * Set only by markReceived; onDismiss reads it to decide whether to report a cancel click.
     */
    public boolean received;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutId(activity, "mio_coupon_newuser_dialog"), null);
        final TextView receiveView = (TextView) view.findViewById(ResourceUtil.getId(activity, "mio_tv_receive"));
        ImageView closeView = (ImageView) view.findViewById(ResourceUtil.getId(activity, "mio_tv_close"));
        couponBgView = (ImageView) view.findViewById(ResourceUtil.getId(activity, "mio_coupon_bg"));
        final AlertDialog dialog = builder.create();
        // Calling show() first lets the AlertDialog install its own content, which setContentView
        // then replaces on the window with the custom view.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // An alpha of zero makes the window background fully transparent, so only the inflated
        // layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        receiveView.setOnClickListener(new CouponNewUserReceiveListener(this));
        closeView.setOnClickListener(new CouponNewUserCloseListener(this));
        // Runs on every dialog creation, including when the framework recreates the fragment after
        // a restore.
        ReportData.reportView("view_show_newuser_quan", null,
                SDKAccountUtil.appEntry);
        return dialog;
    }

    /**
     * A static helper that sets the flag on the given fragment and always returns true.
     */
    public static boolean markReceived(CouponNewUserDialogFragment fragment) {
        fragment.received = true;
        return true;
    }

    public final void clearListener() {
        listener = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait are handled; any other orientation value leaves the
        // background as it is. Each branch builds fresh RelativeLayout params instead of editing
        // the existing ones.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (null != couponBgView) {
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                DisplayUtils.dip2px(getActivity(), 250));
                couponBgView.setLayoutParams(layoutParams);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (null != couponBgView) {
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(DisplayUtils.dip2px(getActivity(), 250),
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                couponBgView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Back press and a touch outside the window also end here, and both report as a cancel
        // while received is false.
        if (!received) {
            ReportData.reportClick("view_show_newuser_quan", "",
                    "click_cancel_2", SDKAccountUtil.appEntry);
        }
    }

}
