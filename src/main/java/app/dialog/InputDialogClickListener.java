/*
 * Forwards debounced clicks on views bound to an InputDialog to the dialog's onClick(View) with
 * the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.dialog.InputDialog_ViewBinding;

public class InputDialogClickListener extends DebouncingOnClickListener {
    public final InputDialog dialog;
    public InputDialogClickListener(InputDialog_ViewBinding target, InputDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // Runs only for clicks the ButterKnife base class lets through, so quick repeats are
        // skipped.
        dialog.onClick(v);
    }
}
