/*
 * Validates a new title for a local record. When it is accepted, renames the record in storage and
 * in the in-memory list, then redraws the adapter.
 */
package app.works.callback;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import app.util.ToastUtils;

public class RecordRenameDialogListener implements InputDialog.InputDialogCallback {

    public final RecordMoreListener moreListener;
    public final InputDialog dialog;

    public RecordRenameDialogListener(RecordMoreListener moreListener, InputDialog dialog) {
        this.moreListener = moreListener;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        String s = dialog.getInputText();
        // Empty input or input over 30 characters shows a toast and keeps the dialog open; exactly
        // 30 characters passes.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast("请输入标题名称");
        } else if (s.length() > 30) {
            ToastUtils.showToast("请添加30字以内的标题");
        } else {
            dialog.dismiss();

            Long record = RecordWorkFragment.getRecords(moreListener.fragment).get(moreListener.position).getTableId();
            // Storage is renamed by table id and the list item is updated separately, so the list
            // shows the new title without a reload.
            RecordWorkFragment.renameRecord(moreListener.fragment, record, s);
            RecordWorkFragment.getRecords(moreListener.fragment).get(moreListener.position).setTitle(s);
            RecordWorkFragment.getAdapter(moreListener.fragment).notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
