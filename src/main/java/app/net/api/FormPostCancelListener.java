package app.net.api;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import okhttp3.Request;

/**
 * Canceling postEncrypted's progress dialog cancels a call for the stored request and dismisses
 * the dialog. This is skipped if that call is already canceled.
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
        if (!HttpManager.getClient(httpManager).newCall(request).isCanceled()) {
            HttpManager.getClient(httpManager).newCall(request).cancel();
            dialog.dismiss();
        }
    }
}
