/*
 * Shows a confirmation prompt with a title and message, falling back to fixed Chinese defaults: a
 * generic tip title and a question asking to confirm deleting the selected works. The text is
 * applied only in onCreate, which runs on the first show, so setTitleText and setMessage must be
 * called before that.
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

import app.ui.listener.MakeTipsDialogCallback;

public class MakeTipsDialog extends BaseDialog {
    public MakeTipsCallback callback;
    public TextView tvTitle;
    public TextView tvMessage;
    public String title;
    public String message;

    public MakeTipsDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void onClick(View view) {
        // Only the img_del id is handled, and only when a callback is set. The callback must be a
        // MakeTipsDialogCallback, and the dialog in its makeTipsDialog field is the one dismissed.
        if (view.getId() == R.id.img_del && this.callback != null) {
            ((MakeTipsDialogCallback) this.callback).makeTipsDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_tips);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(this.title)) {
            this.tvTitle.setText(this.title);
        } else {
            this.tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(this.message)) {
            this.tvMessage.setText(this.message);
        } else {
            this.tvMessage.setText("确定删除所选作品？");
        }
    }

    public void setOnClickBottomListener(MakeTipsCallback callback) {
        this.callback = callback;
    }

    public interface MakeTipsCallback {
    }
}
