/*
 * Presents an offer dialog whose open and cancel image taps are forwarded to an
 * OnSvipClickListener. onViewClicked does not dismiss the dialog on either tap, so closing is left
 * to the listener's onOpen or onClose.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class OpenSvipDialog extends BaseDialog {

    /**
     * Optional. When it is null, both taps are ignored.
     */
    public OnSvipClickListener clickListener;

    public OpenSvipDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_svip);
        ButterKnife.bind(this);
    }

    /**
     * Reached through the listener objects attached in the view binding. The view id picks which
     * callback runs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_open:
                if (clickListener != null) {
                    clickListener.onOpen();
                }
                break;
            case R.id.img_cancel:
                if (clickListener != null) {
                    clickListener.onClose();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnSvipClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnSvipClickListener {
        void onOpen();

        void onClose();
    }
}
