/*
 * Clickable span for the user agreement link in AgreementAgainDialog. A tap opens the agreement
 * page in WebviewActivity, and the text is drawn blue and underlined.
 */
package app.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yz.studio.mfpyzs.activity.WebviewActivity;
import com.yz.studio.mfpyzs.dialog.AgreementAgainDialog;

import app.listener.AgreementAgainDialogListener;

public class UserAgreementSpan extends ClickableSpan {
    public final AgreementAgainDialog dialog;

    public UserAgreementSpan(AgreementAgainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A tap with no bottom listener set is ignored. Otherwise the listener must be an
        // AgreementAgainDialogListener, whose activity launches the page.
        if (AgreementAgainDialog.getBottomListener(this.dialog) != null) {
            WebviewActivity.launch(((AgreementAgainDialogListener) AgreementAgainDialog.getBottomListener(this.dialog)).activity, "http://agreements.example/user_agreement.html", "用户协议");
        }

    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#1F94F1"));
        paint.setUnderlineText(true);
    }
}
