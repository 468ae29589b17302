/*
 * Click handler for the agreement tip dialog on the voice editing screen. Confirming either
 * requests permissions or opens settings, depending on the choice string given at construction.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.dialog.AgreementTipDialog;

/**
 * 使用协议对话框点击响应事件
 */
public class EditVoiceAgreementListener implements AgreementTipDialog.OnTipClickListener {
    public final EditVoiceActivity activity;
    public final AgreementTipDialog dialog;
    public final String choice;
    public EditVoiceAgreementListener(EditVoiceActivity activity, AgreementTipDialog dialog, String choice) {
        this.activity = activity;
        this.dialog = dialog;
        this.choice = choice;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
        // Any choice other than "1", null included, calls goIntentSetting.
        if ("1".equals(choice)) {
            activity.reqPermission();
        } else {
            activity.goIntentSetting();
        }
    }

    @Override
    public void onClose() {
        dialog.dismiss();
    }
}
