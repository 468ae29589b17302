/*
 * Shows an export prompt with a title, a message and two action texts, each falling back to a
 * fixed default string when its field is null or empty. The setters only store strings in fields.
 * The views receive them in updateViews, which runs after the layout is bound in onCreate and
 * again after every show. onViewClicked maps the two action view ids to the matching
 * ExportClickListener callback and does nothing when no listener is set.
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

public class TipsExportDialog extends BaseDialog {

    public ExportClickListener clickListener;
    /**
     * Assigned by the generated binding during ButterKnife.bind, so it stays null until onCreate
     * has run.
     */
    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvOpenVip;
    public TextView tvClose;

    public String title;
    public String message;
    public String openVipText;
    public String closeText;

    public TipsExportDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setOpenVipText(String openVipText) {
        this.openVipText = openVipText;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips_export);
        // Binding must come before updateViews, which calls into the text views without a null
        // check.
        ButterKnife.bind(this);
        updateViews();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_vip:
                if (clickListener != null) {
                    clickListener.onOpenVipClick();
                }
                break;
            case R.id.tv_close:
                if (clickListener != null) {
                    clickListener.onCloseClick();
                }
                break;
        }
    }

    public void setOnClickBottomListener(ExportClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void show() {
        // On the first call Dialog.show runs onCreate, so updateViews runs twice then. On later
        // calls it is what pushes fields changed since the last show into the views.
        super.show();
        updateViews();
    }

    public final void updateViews() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("导出作品");
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("");
        }
        if (!TextUtils.isEmpty(openVipText)) {
            tvOpenVip.setText(openVipText);
        } else {
            tvOpenVip.setText("开通VIP,免费导出");
        }
        if (!TextUtils.isEmpty(closeText)) {
            tvClose.setText(closeText);
        } else {
            tvClose.setText("暂不开通，点击关闭>");
        }
    }


    public void setDialogCancelable(boolean value) {
        setCancelable(value);
    }

    public void setMessageText(String message) {
        this.message = message;
    }


    public interface ExportClickListener {
        void onOpenVipClick();

        void onCloseClick();
    }

}
