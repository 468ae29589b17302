/*
 * Confirms a delete opened from a recording's more menu. On confirm it deletes the record by its
 * table id, removes it from the list at the menu's position, refreshes the adapter and switches
 * between the list and the empty view. Cancel only closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

/**
 * Confirms deleting one recording from the folder page.
 */
public class RecordDeleteConfirmListener implements RemindDialog.OnRemindClickListener {

    /**
     * Supplies both the activity and the list position of the recording to delete.
     */
    public final RecordFolderMoreListener moreListener;
    public final RemindDialog dialog;

    public RecordDeleteConfirmListener(RecordFolderMoreListener moreListener, RemindDialog dialog) {
        this.moreListener = moreListener;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
        RecordFolderActivity activity = moreListener.activity;
        // The table id is read before removal, because after remove() the same position holds the
        // next record.
        Long tableId = RecordFolderActivity.getRecords(activity).get(moreListener.position).getTableId();
        RecordFolderActivity.deleteRecord(activity, tableId);
        RecordFolderActivity.getRecords(activity).remove(moreListener.position);
        RecordFolderActivity.getAdapter(activity).notifyDataSetChanged();
        // Example: deleting the only recording leaves size 0, so the empty view shows and the list
        // hides; with two recordings, one remains and the list stays.
        if (RecordFolderActivity.getRecords(activity).size() == 0) {
            activity.llNoData.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        } else {
            activity.llNoData.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
