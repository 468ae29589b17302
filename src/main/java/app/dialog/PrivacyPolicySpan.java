/*
 * Clickable span for the privacy policy link in AgreementAgainDialog. A tap opens the policy page
 * in WebviewActivity, and the text is drawn blue and underlined.
 */
package app.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yz.studio.mfpyzs.activity.WebviewActivity;
import com.yz.studio.mfpyzs.dialog.AgreementAgainDialog;

import app.listener.AgreementAgainDialogListener;

public class PrivacyPolicySpan extends ClickableSpan {
    public final AgreementAgainDialog dialog;

    public PrivacyPolicySpan(AgreementAgainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With no bottom listener set, the tap does nothing. When one is set, it must be an
        // AgreementAgainDialogListener, because its activity hosts the page.
        if (AgreementAgainDialog.getBottomListener(this.dialog) != null) {
            WebviewActivity.launch(((AgreementAgainDialogListener) AgreementAgainDialog.getBottomListener(this.dialog)).activity, "http://agreements.example/privacy_policy.html", "隐私政策");
        }

    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#1F94F1"));
        paint.setUnderlineText(true);
    }
}
