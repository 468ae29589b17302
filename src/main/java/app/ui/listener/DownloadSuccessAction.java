/*
 * Consumes the Boolean outcome of a finished-work download on the detail screen. The progress
 * dialog closes in both cases, and then a toast reports whether the file was saved.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import java.io.File;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * Result of the finished-work download: the saved file is announced to the media scanner.
 */
public class DownloadSuccessAction implements Consumer<Boolean> {
	private final LiveWorksDetailActivity activity;
	private final String destFileName;
	private final CustomProgressDialog progressDialog;

	public DownloadSuccessAction(LiveWorksDetailActivity activity, String destFileName, CustomProgressDialog progressDialog) {
		this.activity = activity;
		this.destFileName = destFileName;
		this.progressDialog = progressDialog;
	}

	@Override
	public void accept(Boolean success) throws Exception {
		// The dialog is dismissed before branching, so it closes for both results.
		progressDialog.dismiss();
		if (success) {
			// Uses a file URI built from destFileName, so destFileName must be a full local path
			// for the scan to find the file.
			activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(destFileName))));
			ToastUtils.showToast("下载成功");
		} else {
			ToastUtils.showToast("下载失败，请稍后再试");
		}
	}
}
