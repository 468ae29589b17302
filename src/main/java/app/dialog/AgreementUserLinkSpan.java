/*
 * Clickable text span for an AgreementDialog that opens a WebviewActivity page with its own fixed
 * address and title when tapped, and draws underlined blue text.
 */
package app.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.listener.AgreementDialogListener;

import com.yz.studio.mfpyzs.activity.WebviewActivity;
import com.yz.studio.mfpyzs.dialog.AgreementDialog;

public class AgreementUserLinkSpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public AgreementUserLinkSpan(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // With no bottom listener the tap does nothing; otherwise that listener's activity is the
        // launch context.
        if (AgreementDialog.getBottomListener(dialog) != null) {
            WebviewActivity.launch(((AgreementDialogListener) AgreementDialog.getBottomListener(dialog)).activity, "http://docs.example/user_agreement.html", "用户协议");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Applied after super so this color and underline override the default link styling.
        ds.setColor(Color.parseColor("#1F94F1"));
        ds.setUnderlineText(true);
    }
}
