/*
 * A two-button confirmation dialog with a title, a message and cancel and confirm labels, where
 * each blank value is replaced by a default. refreshViews pushes the fields into the views from
 * onCreate and after every show, so setters called before showing again take effect. Taps go to an
 * OnRemindClickListener, which is left to close the dialog. Tapping outside cancels it without any
 * callback.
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

public class RemindDialog extends BaseDialog {

    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvCancel;
    public TextView tvSure;

    /**
     * When this is null, taps on either button do nothing.
     */
    public OnRemindClickListener clickListener;
    public String title;
    public String message;
    public String cancelText;
    public String sureText;

    public RemindDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    /**
     * Every view gets text here. A blank title or message falls back to a hard-coded string, and
     * blank button labels fall back to string resources.
     */
    public final void refreshViews() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("确定删除所选作品？");
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        } else {
            tvCancel.setText(R.string.cancel_text);
        }
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        } else {
            tvSure.setText(R.string.sure_text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind);
        ButterKnife.bind(this);
        // A cancel by an outside touch bypasses onClick, so onCancel is not called.
        setCanceledOnTouchOutside(true);
        refreshViews();
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    /**
     * Neither branch dismisses the dialog.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (clickListener != null) {
                    clickListener.onCancel();
                }
                break;
            case R.id.tv_sure:
                if (clickListener != null) {
                    clickListener.onSure();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnRemindClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * onCreate runs only on the first show, so this keeps later showings in step with the fields.
     */
    @Override
    public void show() {
        super.show();
        refreshViews();
    }

    public interface OnRemindClickListener {
        void onSure();

        void onCancel();
    }
}
