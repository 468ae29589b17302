/*
 * Passes each debounced click on a bound view to WorksMoreDialog.onClick(View), sharing that
 * handler with the other works-more listeners.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.WorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.WorksMoreDialog_ViewBinding;

public class WorksMoreDialogSelectListener extends DebouncingOnClickListener {
    public final WorksMoreDialog dialog;
    public WorksMoreDialogSelectListener(WorksMoreDialog_ViewBinding target, WorksMoreDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // The ButterKnife base class drops quick repeat taps before this call reaches the dialog.
        dialog.onClick(v);
    }
}
