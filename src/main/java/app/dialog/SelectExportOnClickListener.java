/*
 * Routes debounced clicks from a bound view into the export-selection dialog's onClick, together
 * with the view that fired.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog_ViewBinding;

public class SelectExportOnClickListener extends DebouncingOnClickListener {
    public final SelectExportDialog dialog;

    public SelectExportOnClickListener(SelectExportDialog_ViewBinding target, SelectExportDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Called only for clicks that pass the base class's debounce, so a burst of taps becomes
        // one call.
        dialog.onClick(v);
    }
}
