/*
 * Shows a loading dialog that ignores outside touches and has one text view for a caller-supplied
 * message or a fixed default. setMessage only stores the text, and refreshMessage copies it into
 * the view on creation and again on every show.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class CustomProgressDialog extends BaseDialog {

    public TextView tvMessage;
    public String message;

    public CustomProgressDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        refreshMessage();
    }

    @Override
    public void show() {
        // Dialog.show creates the dialog on its first call, so tvMessage is bound before
        // refreshMessage runs, and a message set between two shows appears here.
        super.show();
        refreshMessage();
    }

    /**
     * A null or empty message falls back to the default loading text, and since tvMessage is read
     * directly, this must run only after the views are bound.
     */
    public final void refreshMessage(){
        if(!TextUtils.isEmpty(message)){
            tvMessage.setText(message);
        } else {
            tvMessage.setText("加载中...");
        }
    }

    public void setMessage(String message){
        this.message = message;

    }

}
