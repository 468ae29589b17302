package app.net.api;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import okhttp3.Request;

public class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final Request request;
    public final CustomProgressDialog dialog;
    public final HttpManager manager;

    public DialogCancelListener(HttpManager manager, Request request, CustomProgressDialog dialog) {
        this.manager = manager;
        this.request = request;
        this.dialog = dialog;
    }

    /**
     * Runs when the progress dialog is cancelled; cancel and dismiss happen only when isCanceled
     * reports false, so otherwise the dialog is left as is.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (!HttpManager.getClient(this.manager).newCall(this.request).isCanceled()) {
            HttpManager.getClient(this.manager).newCall(this.request).cancel();
            this.dialog.dismiss();
        }

    }
}
