package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.UpdateDialog;
import com.yz.studio.mfpyzs.dialog.UpdateDialog_ViewBinding;

/**
 * Passes each view event to the dialog's onClick; the view binding argument is not stored.
 */
public class UpdateDialogClickListener extends b_2 {
    public final UpdateDialog dialog;
    public UpdateDialogClickListener(UpdateDialog_ViewBinding target, UpdateDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}
