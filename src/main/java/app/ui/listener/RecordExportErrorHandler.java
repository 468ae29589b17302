/*
 * Error callback for a recording export. It prints the stack trace, shows a fixed "export failed"
 * toast, and closes the export progress dialog handed in at construction.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class RecordExportErrorHandler implements Consumer<Throwable> {
    public final CustomProgressDialog dialog;

        public RecordExportErrorHandler(RecordFolderActivity activity, CustomProgressDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            throwable.printStackTrace();
            ToastUtils.show("导出失败，请稍后再试");
            dialog.dismiss();
        }
    }
