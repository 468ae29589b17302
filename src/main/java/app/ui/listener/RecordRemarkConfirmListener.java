/*
 * Checks the title typed into the input dialog. If it passes, the dialog closes and the recording
 * at the row position held by the more-options listener is renamed by table id through
 * RecordFolderActivity.renameRecord, its in-memory row gets the new title and the adapter redraws.
 * Cancel only dismisses the dialog.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.InputDialog;

import app.util.ToastUtils;

/**
 * Renames one recording from the folder page.
 */
public class RecordRemarkConfirmListener implements InputDialog.InputDialogCallback {

    public final RecordFolderMoreListener moreListener;
    public final InputDialog dialog;

    public RecordRemarkConfirmListener(RecordFolderMoreListener moreListener, InputDialog dialog) {
        this.moreListener = moreListener;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        String s = dialog.getInputText();
        // A null or empty title, or one over 30 characters, leaves the dialog open and shows a
        // toast; a title of exactly 30 characters is accepted.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast("请输入标题名称");
        } else if (s.length() > 30) {
            ToastUtils.showToast("请添加30字以内的标题");
        } else {
            dialog.dismiss();
            RecordFolderActivity activity = moreListener.activity;
            Long tableId = RecordFolderActivity.getRecords(activity).get(moreListener.position).getTableId();
            RecordFolderActivity.renameRecord(activity, tableId, s);
            RecordFolderActivity.getRecords(activity).get(moreListener.position).setTitle(s);
            RecordFolderActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
