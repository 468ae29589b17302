/*
 * Error path for the TTS audio download. It prints the throwable's stack trace, shows an
 * export-failed toast and dismisses the progress dialog. The fragment argument is not stored.
 */
package app.works.callback;

import app.util.ToastUtils;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import io.reactivex.functions.Consumer;

public class TtsDownloadErrorCallback implements Consumer {

    public final CustomProgressDialog dialog;

    public TtsDownloadErrorCallback(TtsWorkFragment fragment, CustomProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object norList) throws Exception {
        ((Throwable) norList).printStackTrace();
        ToastUtils.showToast("导出失败，请稍后再试");
        dialog.dismiss();
    }
}
