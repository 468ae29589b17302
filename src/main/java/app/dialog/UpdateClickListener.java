package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.UpdateDialog;
import com.yz.studio.mfpyzs.dialog.UpdateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for UpdateDialog. It hands each clicked view to onClick, where the
 * dialog chooses what the tap does.
 */
public class UpdateClickListener extends DebouncingOnClickListener {
    public final UpdateDialog dialog;

    public UpdateClickListener(UpdateDialog_ViewBinding binding, UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
