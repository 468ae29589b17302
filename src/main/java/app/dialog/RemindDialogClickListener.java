package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog_ViewBinding;

/**
 * Passes debounced clicks from a bound view to the reminder dialog's onClick, together with the
 * clicked view.
 */
public class RemindDialogClickListener extends DebouncingOnClickListener {
    public final RemindDialog dialog;

    public RemindDialogClickListener(RemindDialog_ViewBinding target, RemindDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Only clicks the debouncing base accepts get here, so fast repeat taps reach the dialog
        // once.
        dialog.onClick(v);
    }
}
