/*
 * Error consumer for a download in LiveWorksDetailActivity. It casts the value to Throwable,
 * prints the stack trace, tells the user the download failed and dismisses the given progress
 * dialog. The activity argument is not stored.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class DownloadErrorHandler implements Consumer {
	private final CustomProgressDialog progressDialog;

	public DownloadErrorHandler(LiveWorksDetailActivity activity, CustomProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
	}

	@Override
	public void accept(Object o) throws Exception {
		((Throwable) o).printStackTrace();
		ToastUtils.showToast("下载失败，请稍后再试");
		progressDialog.dismiss();
	}
}
