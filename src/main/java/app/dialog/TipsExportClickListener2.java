package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.TipsExportDialog;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click handler for TipsExportDialog. It forwards the tapped view unchanged to
 * the same onViewClicked method as the first.
 */
public class TipsExportClickListener2 extends DebouncingOnClickListener {
    public final TipsExportDialog dialog;

    public TipsExportClickListener2(TipsExportDialog_ViewBinding binding, TipsExportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
