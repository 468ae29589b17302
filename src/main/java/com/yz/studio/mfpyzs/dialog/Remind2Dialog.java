/*
 * A single-button notice dialog with a title, message and confirm label, where blank values fall
 * back to built-in defaults. refreshViews copies the fields into the views and runs from onCreate
 * and again after each show. Setters called before any later showing therefore take effect then.
 * Tapping outside cancels the dialog, while the confirm tap only reaches the listener.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class Remind2Dialog extends BaseDialog {

    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvSure;

    public OnRemind2ClickListener clickListener;
    public String title;
    public String message;
    /**
     * There is no setter for this field, so callers assign it directly. A blank value gives the
     * default confirm label.
     */
    public String sureText;

    public Remind2Dialog(Context context) {
        super(context, R.style.publicDialog);
    }

    /**
     * An empty title or confirm text gets a fixed default, while an empty message leaves whatever
     * the message view already shows. The views must already be bound, so this must not run before
     * onCreate.
     */
    public final void refreshViews() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        } else {
            tvSure.setText("我知道了");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind2);
        ButterKnife.bind(this);
        // A touch outside cancels the dialog without calling clickListener.
        setCanceledOnTouchOutside(true);
        refreshViews();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (clickListener != null) {
                    clickListener.onSure();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnRemind2ClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void show() {
        super.show();
        refreshViews();
    }

    public interface OnRemind2ClickListener {
        void onSure();
    }
}
