/*
 * Shows a full-width agreement dialog at the bottom of the screen. Its title and button labels
 * come from the public title, cancelText and sureText fields, with defaults used when a field is
 * empty. refreshTexts writes those labels and the linked message into the views and runs from both
 * onCreate and show, so fields changed before a later show are picked up. Button taps go through
 * onClick to a listener that must be an AgreementDialogListener: cancel dismisses and calls the
 * activity's exitAppTips, and confirm dismisses, sets isEntry to true and calls showAgreementPre.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.dialog.AgreementPrivacyLinkSpan;
import app.dialog.AgreementUserLinkSpan;
import app.listener.AgreementDialogListener;

import common.util.PrefUtils;

public class AgreementDialog extends BaseDialog {
  public interface OnBottomClickListener {
  }

  public TextView tvTitle;
  public TextView tvMessage;
  public TextView tvCancel;
  public TextView tvSure;

  /**
   * These fields are read only by refreshTexts, where null or empty selects the built-in default
   * text.
   */
  public String title;
  public String cancelText;
  public String sureText;

  public OnBottomClickListener bottomListener;

  public AgreementDialog(Context context) {
    super(context, R.style.publicDialog);
  }

  public static OnBottomClickListener getBottomListener(AgreementDialog dialog) {
    return dialog.bottomListener;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_agreement);
    ButterKnife.bind(this);
    // Runs right after binding because it writes to all four bound views.
    refreshTexts();

    Window dialogWindow = getWindow();
    // Bottom gravity, zero decor padding and MATCH_PARENT width make the window span the screen
    // edge to edge along the bottom.
    dialogWindow.setGravity(Gravity.BOTTOM);
    dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    dialogWindow.setAttributes(lp);
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        if (bottomListener != null) {
          // Any other listener implementation fails this cast with a ClassCastException.
          AgreementDialogListener agreementDialogListener = (AgreementDialogListener) bottomListener;
          agreementDialogListener.dialog.dismiss();
          agreementDialogListener.activity.exitAppTips();
        }

        break;
      case R.id.tv_sure:
        if (bottomListener != null) {
          AgreementDialogListener agreementDialogListener = (AgreementDialogListener) bottomListener;
          agreementDialogListener.dialog.dismiss();
          PrefUtils.putBoolean(BaseApplication.appContext,"isEntry",true);
          agreementDialogListener.activity.showAgreementPre();
        }
        break;
    }
  }

  public void setOnClickBottomListener(OnBottomClickListener onClickBottomListener) {
    this.bottomListener = onClickBottomListener;
  }

  @Override public void show() {
    // super.show() must come first, because on the first show it creates the dialog and binds the
    // views that refreshTexts writes to. On that first show refreshTexts therefore runs twice,
    // which only rewrites the same text.
    super.show();
    refreshTexts();
  }

  /**
   * Needs the views to be bound, so calling it before the dialog has been created would hit a null
   * view.
   */
  public final void refreshTexts() {
    if (!TextUtils.isEmpty(title)) {
      tvTitle.setText(title);
    } else {
      tvTitle.setText("隐私保护说明");
    }
    if (!TextUtils.isEmpty(cancelText)) {
      tvCancel.setText(cancelText);
    } else {
      tvCancel.setText("不同意");
    }
    if (!TextUtils.isEmpty(sureText)) {
      tvSure.setText(sureText);
    } else {
      tvSure.setText("同意");
    }

    String content =
        "我们将持续采取互联网行业通行的技术措施和数据安全保护措施，保护您的隐私和个人信息安全，您可通过阅读完整的《用户协议》和《隐私政策》了解详情。";
    // Both bracketed titles are six characters long and become clickable links
    int userAgreementStartIndex = content.indexOf("《");
    // Only the first and last opening brackets are used, so the message must hold exactly two
    // titles. Each span covers six characters starting at its bracket.
    int privacyPolicyStartIndex = content.lastIndexOf("《");
    SpannableString links = new SpannableString(content);
    links.setSpan(new AgreementUserLinkSpan(this), userAgreementStartIndex,
        userAgreementStartIndex + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    links.setSpan(new AgreementPrivacyLinkSpan(this), privacyPolicyStartIndex,
        privacyPolicyStartIndex + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    tvMessage.setText(links);
    // LinkMovementMethod is what delivers taps to the two spans.
    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
  }



  public void setDialogCancelable(boolean cancel) {
    setCancelable(cancel);
  }
}
