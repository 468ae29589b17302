package app.net.api;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import okhttp3.Request;

/**
 * When the progress dialog is canceled, cancels a call for the stored request and dismisses the
 * dialog. Both steps are skipped if that call reports itself already canceled.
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
        if (!HttpManager.getClient(httpManager).newCall(request).isCanceled()) {
            HttpManager.getClient(httpManager).newCall(request).cancel();
            this.dialog.dismiss();
        }
    }
}
