/*
 * Confirmation handler for deleting a local record chosen from the more menu. On confirm it
 * deletes the record by table id, removes it from the in-memory list and notifies the adapter. It
 * then switches between the list and the empty placeholder. Cancel only closes the dialog.
 */
package app.works.callback;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

public class RecordDeleteDialogListener implements RemindDialog.OnRemindClickListener {

    public final RecordMoreListener moreListener;
    public final RemindDialog dialog;

    public RecordDeleteDialogListener(RecordMoreListener moreListener, RemindDialog dialog) {
        this.moreListener = moreListener;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();

        // The table id is read before the removal, because remove shifts every following item down
        // one index.
        Long record = RecordWorkFragment.getRecords(moreListener.fragment).get(moreListener.position).getTableId();
        RecordWorkFragment.deleteRecord(moreListener.fragment, record);
        RecordWorkFragment.getRecords(moreListener.fragment).remove(moreListener.position);
        RecordWorkFragment.getAdapter(moreListener.fragment).notifyItemRemoved(moreListener.position);
        // Rebinds from the removed index to the end so shifted items refresh; removing index 2 of
        // 5 leaves 4 items and rebinds from index 2.
        RecordWorkFragment.getAdapter(moreListener.fragment).notifyItemRangeChanged(moreListener.position,
                RecordWorkFragment.getRecords(moreListener.fragment).size());
        RecordWorkFragment.getAdapter(moreListener.fragment).notifyDataSetChanged();
        // If the list is empty after the removal, the placeholder replaces the list.
        if (RecordWorkFragment.getRecords(moreListener.fragment).size() == 0) {
            moreListener.fragment.llNoData.setVisibility(View.VISIBLE);
            moreListener.fragment.recyclerView.setVisibility(View.GONE);
        } else {
            moreListener.fragment.llNoData.setVisibility(View.GONE);
            moreListener.fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
