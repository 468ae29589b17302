/*
 * Shows an update prompt with a title, a message, and cancel and confirm texts. Null or empty
 * fields fall back to fixed default strings for the first two and to string resources for the
 * buttons. Text moves from the public fields into the views only in updateViews, which runs after
 * binding in onCreate and again after each show.
 */
package com.yz.studio.mfpyzs.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class UpdateDialog extends BaseDialog {

    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvCancel;
    public TextView tvSure;

    public String title;
    public String message;
    public String cancelText;
    public String sureText;

    protected UpdateDialog() {
        super(null, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ButterKnife.bind(this);
        updateViews();
    }


    @Override
    public void show() {
        super.show();
        // Re-applies the public fields, so assignments made after the dialog was created take
        // effect on the next show.
        updateViews();
    }

    /**
     * Needs the views bound in onCreate, because before that the text view fields are still null.
     */
    public final void updateViews() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("检测到新版本可更新");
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

    // The listener is accepted but not stored.
    public void setOnClickBottomListener(UpdateClickListener listener) {
    }

    public interface UpdateClickListener {
    }

    // Neither button has an action attached.
    public void onClick(View view) {
        if (view.getId() != R.id.tv_cancel) {
        }
    }
}
