/*
 * Shows a service dialog with a close icon that dismisses it and a background area that forwards a
 * tap to an optional listener. onClick tells the two ids apart, and setCancelableFlag only
 * forwards to setCancelable.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class CustomerQyServiceDialog extends BaseDialog {

    public OnClickBottomListener bottomListener;

    public CustomerQyServiceDialog(Context context) {
        super(context,R.style.publicDialog);
    }

    public void setCancelableFlag(boolean flag){
        setCancelable(flag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qy_service);
        ButterKnife.bind(this);

    }

    /**
     * A background tap does nothing when no listener is set, and in either case the dialog stays
     * open.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.layout_bg:
                if (bottomListener != null) {
                    bottomListener.onClickBottom();
                }
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        bottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onClickBottom();
    }

}
