/*
 * Relays debounced clicks from a bound view to the export-selection dialog's onClick, together
 * with the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog_ViewBinding;

public class SelectExportTouchListener extends DebouncingOnClickListener {
    public final SelectExportDialog dialog;

    public SelectExportTouchListener(SelectExportDialog_ViewBinding target, SelectExportDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Handles clicks rather than touch events; repeat taps before clicks are re-enabled never
        // arrive here.
        dialog.onClick(v);
    }
}
