/*
 * Shows a full-width agreement dialog anchored to the bottom of the screen; the generated view
 * binding routes its two buttons to onClick. Callers pass a listener through
 * setOnClickBottomListener before the user taps. On confirm, onClick closes the listener's dialog,
 * records the agreement in preferences, asks the listener's activity for permissions and starts
 * analytics initialisation in the application object. enableCancel only controls whether back or
 * outside taps can close the dialog.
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
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.base.BaseDialog;

import common.util.PrefUtils;
import app.common.JsonUtils;
import app.listener.AgreementPerDialogListener;
import app.util.LogUtils;

public class AgreementPerDialog extends BaseDialog {

    public OnAgreementClickListener listener;

    public interface OnAgreementClickListener {

    }

    public AgreementPerDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void enableCancel(boolean can) {
        this.setCancelable(can);
    }

    /**
     * The stored listener must be an AgreementPerDialogListener, or either branch throws
     * ClassCastException. If no listener is set, both buttons do nothing and the dialog stays
     * open.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null)
                    ((AgreementPerDialogListener) listener).onCancel();
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    AgreementPerDialogListener handler = (AgreementPerDialogListener) listener;
                    handler.dialog.dismiss();
                    // The key 'isEntry_Pre' is stored before the permission request and the
                    // initialisation run, so it is already set when they start.
                    PrefUtils.putBoolean(BaseApplication.appContext, "isEntry_Pre", true);
                    handler.activity.reqPermission();
                    LogUtils.log("BaseActivity", "准备初始化友盟了");
                    // Analytics initialisation is reached only through the confirm branch; the
                    // cancel branch never calls it.
                    BaseApplication.getInstance().initUmeng();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_pre);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // After the four zero arguments go to JsonUtils.getWindowParams, the width is forced to
        // MATCH_PARENT, so the dialog spans the screen at the bottom gravity set above.
        WindowManager.LayoutParams layoutParams = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    public void setOnClickBottomListener(OnAgreementClickListener listener) {
        this.listener = listener;
    }
}
