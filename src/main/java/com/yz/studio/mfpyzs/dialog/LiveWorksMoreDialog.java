/*
 * Shows a full-width bottom menu with detail, remark, delete and cancel actions, and forwards each
 * tap to the matching LiveWorksMoreCallback method. The dialog never dismisses itself on these
 * taps; closing it is left to the callback. With no callback set, the taps do nothing.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.common.JsonUtils;

public class LiveWorksMoreDialog extends BaseDialog {
    public LiveWorksMoreCallback callback;

    public LiveWorksMoreDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void onClick(View view) {
        // Each case checks the callback separately, so a null callback makes every button a no-op
        // instead of throwing.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (this.callback != null) {
                    this.callback.onCancel();
                    return;
                }
                return;
            case R.id.tv_delete:
                if (this.callback != null) {
                    this.callback.onDelete();
                    return;
                }
                return;
            case R.id.tv_detail:
                if (this.callback != null) {
                    this.callback.onDetail();
                    return;
                }
                return;
            case R.id.tv_remark:
                if (this.callback != null) {
                    this.callback.onRemark();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_works_more);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        // Gravity 80 (BOTTOM) combined with a width of -1 (MATCH_PARENT) docks the menu across the
        // bottom of the screen.
        dialogWindow.setGravity(80);
        WindowManager.LayoutParams lp = JsonUtils.getWindowParams(dialogWindow, 0, 0, 0, 0);
        lp.width = -1;
        dialogWindow.setAttributes(lp);
    }

    public void setOnClickBottomListener(LiveWorksMoreCallback callback) {
        this.callback = callback;
    }

    public interface LiveWorksMoreCallback {
        void onCancel();

        void onDelete();

        void onDetail();

        void onRemark();
    }
}
