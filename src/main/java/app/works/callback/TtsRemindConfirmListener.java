/*
 * Confirm and cancel handler for a remind dialog about one work in the list. Confirm dismisses the
 * dialog, looks up the work id at the stored list position, and calls loadWorkItem with an empty
 * name and the flag "0".
 */
package app.works.callback;

import com.yz.studio.mfpyzs.bean.model.WorksModel;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import java.util.List;

public class TtsRemindConfirmListener implements RemindDialog.OnRemindClickListener {
    public final TtsWorkItemArgs work;
    public final RemindDialog dialog;

    public TtsRemindConfirmListener(TtsWorkItemArgs work, RemindDialog dialog) {
        this.work = work;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
        List<WorksModel> worksList = TtsWorkFragment.getWorksList(work.fragment);
        // The position is resolved when confirm is pressed, so it must still index the same work
        // in the fragment's current list.
        String wkid = worksList.get(work.position).getWkid();
        TtsWorkFragment.loadWorkItem(work.fragment, wkid, "", "0");
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
