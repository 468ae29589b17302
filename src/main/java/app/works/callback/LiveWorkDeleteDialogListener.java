/*
 * Confirmation handler for deleting a live work. On confirm it closes the dialog and asks the
 * fragment to update the work, with an empty title and a "0" flag. The wkid is taken from the
 * position held by the more-menu listener. Cancel only closes the dialog.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

public class LiveWorkDeleteDialogListener implements RemindDialog.OnRemindClickListener {

    public final LiveWorkMoreListener moreListener;
    public final RemindDialog dialog;

    public LiveWorkDeleteDialogListener(LiveWorkMoreListener moreListener, RemindDialog dialog) {
        this.moreListener = moreListener;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();

        String wkid = LiveWorkFragment.getWorks(moreListener.fragment).get(moreListener.position).getWkid();
        LiveWorkFragment.updateWork(moreListener.fragment, wkid, "", "0");
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
