/*
 * Shows an update prompt whose confirm text, picture URL and close mode must be set before the
 * dialog is first shown, because onCreate reads those fields once while building the views.
 * ButterKnife.bind fills the view fields and routes taps to onClick. onClick either dismisses the
 * dialog held by the listener or calls its onSure. A close mode of "2" hides the close icon, so
 * pairing it with setCloseable(false) leaves the confirm button as the only control shown for
 * leaving.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.main.handlers.UpdateDialogListener;

public class NewUpdateDialog extends BaseDialog {

    public TextView tvSure;
    public ImageView imgClose;
    public ImageView imgUpdateInfo;

    /**
     * Set through setOnClickBottomListener. onClick treats it as an UpdateDialogListener, reading
     * its dialog field on close and calling onSure on confirm.
     */
    public OnUpdateClickListener clickListener;
    public String title;
    public String imageUrl;
    public String closeMode;

    public NewUpdateDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    /**
     * Passed straight to setCancelable, so false stops the back key from cancelling the dialog.
     */
    public void setCloseable(boolean dismissible) {
        setCancelable(dismissible);
    }

    public void setContent(String url) {
        imageUrl = url;
    }

    public void setUpdateType(String mode) {
        closeMode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_update);
        ButterKnife.bind(this);
        // A null or empty title keeps the button text from the layout.
        if (!TextUtils.isEmpty(title)) {
            tvSure.setText(title);
        }
        // Loads with the application context rather than the dialog's and scales the picture with
        // fitCenter. An empty URL leaves the image as laid out.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(BaseApplication.appContext).load(imageUrl).fitCenter().into(imgUpdateInfo);
        }
        // Only the exact string "2" hides the close icon; null or any other value shows it.
        if ("2".equals(closeMode)) {
            imgClose.setVisibility(View.GONE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
        }
    }

    public void setConfirmText(String title) {
        this.title = title;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Close dismisses the dialog that the listener holds rather than calling dismiss on
            // this one. With no listener set, the tap does nothing.
            case R.id.img_close:
                if (clickListener != null) {
                    ((UpdateDialogListener) clickListener).dialog.dismiss();
                }
                break;
            case R.id.tv_sure:
                if (clickListener != null) {
                    ((UpdateDialogListener) clickListener).onSure();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(NewUpdateDialog.OnUpdateClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnUpdateClickListener {
        void onSure();
    }
}
