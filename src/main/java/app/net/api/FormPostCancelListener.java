package app.net.api;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import okhttp3.Request;

/**
 * Canceling postEncrypted's progress dialog cancels the dispatched calls for the stored request and
 * dismisses the dialog. Calls that are already canceled are skipped.
 */
public class FormPostCancelListener implements DialogInterface.OnCancelListener {
    public final HttpManager httpManager;
    public final Request request;
    public final CustomProgressDialog dialog;
    public FormPostCancelListener(HttpManager that, Request request, CustomProgressDialog dialog){
        this.httpManager = that;
        this.request = request;
        this.dialog = dialog;
    }
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        HttpManager.cancelCalls(httpManager, request);
        dialog.dismiss();
    }
}
