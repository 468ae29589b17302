/*
 * Second debounced click handler for ExportDialog, forwarding the clicked view unchanged to the
 * same onClick method.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.dialog.ExportDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExportDialogClickListener2 extends DebouncingOnClickListener {
    public final ExportDialog dialog;

    public ExportDialogClickListener2(ExportDialog_ViewBinding binding, ExportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
