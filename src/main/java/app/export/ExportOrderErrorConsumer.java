/*
 * Error path of the sample order query: it prints the stack trace, closes the fragment's progress
 * dialog and shows the same toast as a failed reply in ExportOrderConsumer.
 */
package app.export;

import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class ExportOrderErrorConsumer implements Consumer {
    public final ExampleListFragment fragment;

    public ExportOrderErrorConsumer(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        fragment.progressDialog.dismiss();
        ToastUtils.showToast("查询失败，请稍后再试");
    }
}
