// Stand-in for the Xiaomi game-center SDK (not served by any registry): the positive button of
// AlertTextDialog: closes the dialog, then tells its callback.
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

public class AlertPositiveClickListener implements View.OnClickListener {
    public final AlertTextDialog dialog;

    public AlertPositiveClickListener(AlertTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Read before dismissDialog, which clears the listener.
        DialogCallback callback = AlertTextDialog.getListener(dialog);
        AlertTextDialog.dismissDialog(dialog);
        if (callback != null) {
            callback.onPositive();
        }
    }
}
