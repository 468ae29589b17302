/*
 * Clickable text span for an AgreementDialog that opens a WebviewActivity page with a fixed
 * address and title when tapped, and draws its text underlined in blue.
 */
package app.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.listener.AgreementDialogListener;

import com.yz.studio.mfpyzs.activity.WebviewActivity;
import com.yz.studio.mfpyzs.dialog.AgreementDialog;

public class AgreementPrivacyLinkSpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public AgreementPrivacyLinkSpan(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // A null bottom listener makes the tap do nothing; otherwise that listener's activity is
        // the context for the launch.
        if (AgreementDialog.getBottomListener(dialog) != null) {
            WebviewActivity.launch(((AgreementDialogListener) AgreementDialog.getBottomListener(dialog)).activity, "http://docs.example/privacy_policy.html", "隐私政策");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super so these values replace ClickableSpan's default link color and
        // underline.
        ds.setColor(Color.parseColor("#1F94F1"));
        ds.setUnderlineText(true);
    }
}
