/*
 * Shows a text-input dialog with a configurable title, hint, initial text and button labels, and
 * reports its two buttons to an InputDialogCallback. The setters only store strings; updateViews
 * copies them onto the bound views and runs in onCreate and after every show, so values set before
 * a show appear on screen. On confirm, the entered text is cleaned and stored before onSure fires,
 * so the callback reads it through getInputText.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class InputDialog extends BaseDialog {
    public InputDialogCallback callback;
    public String title;
    public String hint;
    public String inputText;
    public String sureText;
    public String cancelText;
    public EditText etInput;
    public TextView tvTitle;
    public TextView tvSure;
    public TextView tvCancel;

    public InputDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * An empty or null title leaves the layout's title text, while an empty hint, cancel or sure
     * text falls back to a string resource. Dots and slashes are removed from the preset text and
     * the result is written back to inputText, so "a.b/c" becomes "abc" both on screen and in the
     * field.
     */
    public final void updateViews() {
        if (!TextUtils.isEmpty(this.title)) {
            this.tvTitle.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.hint)) {
            this.etInput.setHint(this.hint);
        } else {
            this.etInput.setHint(R.string.placeholder_text);
        }
        if (!TextUtils.isEmpty(this.inputText)) {
            this.inputText = this.inputText.replace(".", "");
            this.inputText = this.inputText.replace("/", "");
            this.etInput.setText(this.inputText);
        }
        if (!TextUtils.isEmpty(this.cancelText)) {
            this.tvCancel.setText(this.cancelText);
        } else {
            this.tvCancel.setText(R.string.cancel_text);
        }
        if (!TextUtils.isEmpty(this.sureText)) {
            this.tvSure.setText(this.sureText);
        } else {
            this.tvSure.setText(R.string.sure_text);
        }
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (this.callback != null) {
                    this.callback.onCancel();
                    return;
                }
                return;
            case R.id.tv_sure:
                // Applies the same cleaning as updateViews to what the user typed, so "v1.2/x" is
                // stored as "v12x"; this happens even when no callback is set.
                this.inputText = this.etInput.getText().toString().replace(".", "");
                this.inputText = this.inputText.replace("/", "");
                if (this.callback != null) {
                    this.callback.onSure();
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
        setContentView(R.layout.dialog_input);
        ButterKnife.bind(this);
        // Touching outside cancels the dialog without reaching either callback method, which only
        // onClick invokes.
        setCanceledOnTouchOutside(true);
        updateViews();
    }

    public void setOnClickBottomListener(InputDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();
        updateViews();
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String text) {
        this.inputText = text;
    }

    public interface InputDialogCallback {
        void onCancel();

        void onSure();
    }
}
