/*
 * A bottom sheet offering export as MP3, export as MP4 or cancel, forwarding each choice to an
 * OnSelectExportListener. onCreate docks the window at the bottom and stretches it to full width.
 * The dialog does not close itself on any tap, so the listener decides when to dismiss it.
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

public class SelectExportDialog extends BaseDialog {

    public OnSelectExportListener clickListener;

    public SelectExportDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    /**
     * Passing false stops the back key from cancelling the sheet.
     */
    public void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_export);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        // The helper's params are kept, but width is forced to MATCH_PARENT so the sheet spans the
        // screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Dispatches by view id. With no listener set, every tap is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_export_mp3:
                if (clickListener != null) {
                    clickListener.onExportMp3();
                }
                break;
            case R.id.linear_export_mp4:
                if (clickListener != null) {
                    clickListener.onExportMp4();
                }
                break;
            case R.id.tv_cancel:
                if (clickListener != null) {
                    clickListener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnSelectExportListener listener) {
        this.clickListener = listener;
    }

    public interface OnSelectExportListener {
        void onExportMp3();

        void onExportMp4();

        void onCancel();
    }
}
