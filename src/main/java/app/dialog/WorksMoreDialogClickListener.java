package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.WorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.WorksMoreDialog_ViewBinding;

/**
 * Passes each view event to the dialog's onClick; the view binding argument is not stored.
 */
public class WorksMoreDialogClickListener extends b_2 {
    public final WorksMoreDialog dialog;
    public WorksMoreDialogClickListener(WorksMoreDialog_ViewBinding target, WorksMoreDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}
