/*
 * Error consumer for the order detail query on LiveWorksDetailActivity. It prints the throwable,
 * hides the activity's progress dialog and shows a failure toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * Failure of the order detail query.
 */
public class WorkDetailOnError implements Consumer<Throwable> {
	private final LiveWorksDetailActivity activity;

	public WorkDetailOnError(LiveWorksDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		activity.hideProgressDialog();
		ToastUtils.showToast("查询失败，请稍后再试");
	}
}
