/*
 * Forwards debounced clicks on views bound to an ImageDialog to the dialog's onClick(View) with
 * the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.ImageDialog;
import com.yz.studio.mfpyzs.dialog.ImageDialog_ViewBinding;

public class ImageDialogClickListener extends DebouncingOnClickListener {
    public final ImageDialog dialog;
    public ImageDialogClickListener(ImageDialog_ViewBinding target, ImageDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // Called by the debouncing base class, which filters out rapid repeat taps first.
        dialog.onClick(v);
    }
}
