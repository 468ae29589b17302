/*
 * Handles the item picked from the long-press menu. Index 0 saves the bitmap in bitmapHolder[0] to
 * the gallery using the dialog's host context, or shows a toast when no bitmap is stored. Any
 * other index does nothing.
 */
package app.dialog;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;

import app.util.ToastUtils;

public class CustomerServiceSaveClickListener implements DialogInterface.OnClickListener {
    public final CustomerServiceLongClickListener parent;

    public CustomerServiceSaveClickListener(CustomerServiceLongClickListener customerServiceLongClickListener) {
        this.parent = customerServiceLongClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        if (position == 0) {
            // CustomerServiceAvatarTarget fills this slot. Null here means no image has been
            // stored yet.
            if (parent.dialog.bitmapHolder[0] != null) {
                CustomerServiceDialog.saveBitmapToGallery(CustomerServiceDialog.getHostContext(parent.dialog), parent.dialog.bitmapHolder[0]);
            } else {
                ToastUtils.showToast("bitmap为空");
            }
        }
    }
}
