/*
 * Shows a centered dialog with a fixed message in which the two bracketed titles are clickable
 * spans, and routes its two buttons to a listener that must be an AgreementAgainDialogListener.
 * The binding class wires tvMessage and the button clicks during onCreate. A tap before
 * setOnClickBottomListener has been called does nothing. Cancel dismisses the dialog and finishes
 * the listener's activity; confirm dismisses it, stores isEntry as true and calls the activity's
 * showAgreementPre.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import app.dialog.PrivacyPolicySpan;
import app.dialog.UserAgreementSpan;
import app.listener.AgreementAgainDialogListener;

import common.util.PrefUtils;

public class AgreementAgainDialog extends BaseDialog {
  /**
   * Has no methods; it only types the listener field, which onClick casts to the concrete listener
   * class.
   */
  public interface OnBottomClickListener {
  }

  public OnBottomClickListener bottomListener;
  public TextView tvMessage;

  public AgreementAgainDialog(Context context) {
    super(context, R.style.publicDialog);
  }

  public static OnBottomClickListener getBottomListener(AgreementAgainDialog dialog) {
    return dialog.bottomListener;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_agreement_again);
    // Binding must come before the text setup below, because tvMessage is null until the binding
    // class assigns it.
    ButterKnife.bind(this);

    String content = "您需要同意《用户协议》和《隐私政策》才能使用免费配音助手。";
    // Both bracketed titles are six characters long and become clickable links
    int userAgreementStartIndex = content.indexOf("《");
    // lastIndexOf finds the second opening bracket. Each span runs six characters from its
    // bracket, so both spans end on the matching closing bracket.
    int privacyPolicyStartIndex = content.lastIndexOf("《");
    SpannableString links = new SpannableString(content);
    links.setSpan(new UserAgreementSpan(this), userAgreementStartIndex,
        userAgreementStartIndex + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    links.setSpan(new PrivacyPolicySpan(this), privacyPolicyStartIndex,
        privacyPolicyStartIndex + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    tvMessage.setText(links);
    // Without LinkMovementMethod the spans would be drawn, but taps on them would not reach their
    // click handlers.
    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

    Window dialogWindow = getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    // The 50 pixel left and right padding, combined with MATCH_PARENT width, makes the dialog full
    // width less a margin on each side.
    dialogWindow.getDecorView().setPadding(50, 0, 50, 0);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    dialogWindow.setAttributes(lp);
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        if (bottomListener != null) {

          // Because of this cast, a listener of any other class fails here with a
          // ClassCastException.
          AgreementAgainDialogListener agreementDialogListener = (AgreementAgainDialogListener) bottomListener;
          agreementDialogListener.dialog.dismiss();
          agreementDialogListener.activity.finish();
        }

        break;
      case R.id.tv_sure:
        if (bottomListener != null) {
          AgreementAgainDialogListener agreementDialogListener = (AgreementAgainDialogListener) bottomListener;
          agreementDialogListener.dialog.dismiss();
          // The flag is written after dismissing the dialog and before control passes to the
          // activity.
          PrefUtils.putBoolean(BaseApplication.appContext, "isEntry", true);
          agreementDialogListener.activity.showAgreementPre();
        }

        break;
    }
  }

  public void setOnClickBottomListener(OnBottomClickListener onClickBottomListener) {
    this.bottomListener = onClickBottomListener;
  }

  public void setDialogCancelable(boolean cancel) {
    setCancelable(cancel);
  }
}
