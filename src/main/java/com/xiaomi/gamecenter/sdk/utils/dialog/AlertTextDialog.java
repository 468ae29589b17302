/*
 * Builds and shows a text alert as soon as it is constructed. It inflates the
 * mio_text_alert_dialog layout, looked up by name, fills the title, positive and negative text
 * views, and attaches click listeners that receive this instance. Code holding the instance reads
 * the callback through getListener and closes the dialog through dismissDialog, which sets both
 * the callback and the dialog to null, so a second call does nothing.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.utils.ResourceUtil;

/**
 * 对话框
 */
public class AlertTextDialog {
    public AlertDialog dialog;
    public DialogCallback listener;
    public Context context;
    public TextView titleView;
    public TextView positiveView;
    public TextView negativeView;

    public AlertTextDialog(Context context, DialogCallback listener, String message,
                           String positiveMessage, String negativeMessage) {
        super();
        this.context = context;
        this.listener = listener;
        dialog = new AlertDialog.Builder(this.context).create();
        // The layout and the three view ids are resolved by name at run time; if a view is missing
        // from the layout, findViewById gives null and the following setText call throws.
        View view = LayoutInflater.from(this.context).inflate(ResourceUtil.getLayoutId(this.context, "mio_text_alert_dialog"), null);
        dialog.setView(view);
        titleView = (TextView) view.findViewById(ResourceUtil.getId(this.context, "mio_tv_title"));
        titleView.setText(message);
        positiveView = (TextView) view.findViewById(ResourceUtil.getId(this.context, "mio_tv_positive"));
        positiveView.setText(positiveMessage);
        negativeView = (TextView) view.findViewById(ResourceUtil.getId(this.context, "mio_tv_negative"));
        negativeView.setText(negativeMessage);
        positiveView.setOnClickListener(new AlertPositiveClickListener(this));
        negativeView.setOnClickListener(new AlertNegativeClickListener(this));
        // The dialog is shown inside the constructor, so creating an instance is enough to display
        // it.
        dialog.show();
    }

    public static DialogCallback getListener(AlertTextDialog alertTextDialog) {
        return alertTextDialog.listener;
    }

    //关闭弹窗
    public static void dismissDialog(AlertTextDialog alertTextDialog) {
        AlertDialog dialog = alertTextDialog.dialog;
        // Because the field is set to null after the first dismissal, this check makes repeated
        // calls harmless.
        if (null != dialog) {
            alertTextDialog.listener = null;
            dialog.dismiss();
            alertTextDialog.dialog = null;
        }
    }
}
