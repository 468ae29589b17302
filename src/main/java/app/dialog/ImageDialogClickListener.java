package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.ImageDialog;
import com.yz.studio.mfpyzs.dialog.ImageDialog_ViewBinding;

/**
 * Passes each view event to the dialog's onClick; the view binding argument is not stored.
 */
public class ImageDialogClickListener extends b_2 {
    public final ImageDialog dialog;
    public ImageDialogClickListener(ImageDialog_ViewBinding target, ImageDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}
