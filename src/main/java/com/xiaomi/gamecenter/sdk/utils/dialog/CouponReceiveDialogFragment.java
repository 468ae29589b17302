/*
 * Shows the coupon-received dialog for an ActivityCouponInfo, which must be passed in through
 * setCouponInfo before the dialog is created. coupon.value is divided by 100f and formatted into
 * the payment_receive_coupon string, and the text size is reduced when the result is long. The
 * window setup, the view report, and the rule that dismissing without markReceived reports a
 * cancel click all follow CouponNewUserDialogFragment, but use the view_show_newuser_quan_success
 * event. An orientation change resizes the background, the receive button height and the value
 * text size together, and does so only when all three views exist.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.bean.ActivityCouponInfo;
import com.xiaomi.gamecenter.sdk.oauth.R;
import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.DisplayUtils;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtil;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;
import com.xiaomi.gamecenter.sdk.utils.SDKAccountUtil;

public class CouponReceiveDialogFragment extends DialogFragment {
    public DialogCallback listener;
    public ImageView couponBgView;
    public TextView couponValueView;
    public TextView receiveView;
    /**
     * Read only in onCreateDialog, so a call to setCouponInfo after the dialog is built does not
     * change the displayed value.
     */
    public ActivityCouponInfo couponInfo;
    /**
     * Set only by markReceived; onDismiss reads it to decide whether to report a cancel click.
     */
    public boolean received;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutId(activity, "mio_coupon_receive_dialog"), null);
        ImageView closeView = (ImageView) view.findViewById(ResourceUtil.getId(activity, "mio_tv_close"));
        couponBgView = (ImageView) view.findViewById(ResourceUtil.getId(activity, "mio_coupon_bg"));
        couponValueView = (TextView) view.findViewById(ResourceUtil.getId(activity, "mio_tv_coupon_value"));
        receiveView = (TextView) view.findViewById(ResourceUtil.getId(activity, "mio_tv_receive"));
        // If the info or its coupon is null, the value text keeps whatever the layout gives it.
        if (couponInfo != null && couponInfo.coupon != null) {
            // For example, a value of 1050 becomes 10.5f and is passed to the format string, which
            // decides how the number prints.
            couponValueView.setText(String.format(activity.getResources().
                            getString(R.string.payment_receive_coupon),
                    couponInfo.coupon.value / 100f));
            // The length is measured after formatting; more than 9 characters sets the size to 25
            // sp.
            if (couponValueView.getText().length() > 9) {
                couponValueView.setTextSize(25);
            }
        }

        final AlertDialog dialog = builder.create();
        // Calling show() first lets the AlertDialog install its own content, which setContentView
        // then replaces on the window with the custom view.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        receiveView.setOnClickListener(new CouponReceiveReceiveListener(this));
        closeView.setOnClickListener(new CouponReceiveCloseListener(this));
        ReportData.reportView("view_show_newuser_quan_success", null,
                SDKAccountUtil.appEntry);
        return dialog;
    }

    /**
     * A static accessor for the callback; it returns null after clearListener has run.
     */
    public static DialogCallback getListener(CouponReceiveDialogFragment fragment) {
        return fragment.listener;
    }

    /**
     * Sets the flag on the given fragment so onDismiss skips the cancel report, and always returns
     * true.
     */
    public static boolean markReceived(CouponReceiveDialogFragment fragment) {
        fragment.received = true;
        return true;
    }

    public final void clearListener() {
        listener = null;
    }

    public final void setCouponInfo(ActivityCouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // All three views must be non-null, which only holds after onCreateDialog has found
            // them; before that, a rotation changes nothing.
            if (null != couponBgView && null != receiveView && null != couponValueView) {
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                DisplayUtils.dip2px(getActivity(), 270));
                couponBgView.setLayoutParams(layoutParams);
                // The button's existing params are edited in place and set back, so only its width
                // and height change, while the background gets fresh RelativeLayout params.
                ViewGroup.LayoutParams receiveViewParams = receiveView.getLayoutParams();
                receiveViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                receiveViewParams.height = DisplayUtils.dip2px(getActivity(), 80);
                receiveView.setLayoutParams(receiveViewParams);
                // This size applies whatever the text length and replaces the 25 that
                // onCreateDialog sets for long values.
                couponValueView.setTextSize(26);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (null != couponBgView && null != receiveView && null != couponValueView) {
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(DisplayUtils.dip2px(getActivity(), 290),
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                couponBgView.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams receiveViewParams = receiveView.getLayoutParams();
                receiveViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                receiveViewParams.height = DisplayUtils.dip2px(getActivity(), 100);
                receiveView.setLayoutParams(receiveViewParams);
                couponValueView.setTextSize(33);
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
        // Dismissal by back press, outside touch or any other route without markReceived reports a
        // cancel click under this dialog's own event name.
        if (!received) {
            ReportData.reportClick("view_show_newuser_quan_success", "",
                    "click_cancel_2", SDKAccountUtil.appEntry);
        }
    }

}
