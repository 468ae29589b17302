/*
 * Shows a centred agreement reminder with a close icon and a confirm button, and passes each tap
 * to the OnTipClickListener set through setOnClickBottomListener. onClick never dismisses the
 * dialog itself, so with no listener set a tap does nothing and the dialog stays open. The window
 * is made full width after 50 is passed as the first and third arguments to
 * JsonUtils.getWindowParams.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.common.JsonUtils;

public class AgreementTipDialog extends BaseDialog {

    public OnTipClickListener listener;

    /**
     * Implementers receive onSure for tv_sure and onClose for img_close, and any dismissal is left
     * to them.
     */
    public interface OnTipClickListener {
        void onSure();

        void onClose();

    }

    public AgreementTipDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void enableCancel(boolean can) {
        this.setCancelable(can);
    }

    public void setTitle(String title) {
    }

    public void setContent(String content) {
    }

    public void setButtonText(String str) {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                if (listener != null)
                    listener.onClose();
                break;
            case R.id.tv_sure:
                if (listener != null)
                    listener.onSure();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_tip);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = JsonUtils.getWindowParams(window, 50, 0, 50, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    public void setOnClickBottomListener(OnTipClickListener listener) {
        this.listener = listener;
    }
}
