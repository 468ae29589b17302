package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog_ViewBinding;

/**
 * Passes each view event to the dialog's onClick; the view binding argument is not stored.
 */
public class LiveWorksMoreDialogClickListener extends b_2 {
    public final LiveWorksMoreDialog dialog;
    public LiveWorksMoreDialogClickListener(LiveWorksMoreDialog_ViewBinding target, LiveWorksMoreDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}
