package app.net.api;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import okhttp3.Request;

/**
 * When the progress dialog is canceled, cancels the queued or running calls for the stored request
 * and dismisses the dialog. Calls already canceled are left as they are.
 */
public class MultipartCancelListener implements DialogInterface.OnCancelListener {
    public final HttpManager httpManager;
    public final Request request;
    public final CustomProgressDialog dialog;
    public MultipartCancelListener(HttpManager that, Request request, CustomProgressDialog dialog){
        this.httpManager = that;
        this.request = request;
        this.dialog = dialog;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        HttpManager.cancelCalls(httpManager, request);
        this.dialog.dismiss();
    }
}
