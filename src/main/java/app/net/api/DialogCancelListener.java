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
     * Runs when the progress dialog is cancelled; cancels the queued or running calls for this
     * request that are not yet cancelled, then dismisses the dialog.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        HttpManager.cancelCalls(this.manager, this.request);
        this.dialog.dismiss();

    }
}
