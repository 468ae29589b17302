/*
 * Glide target that receives a bitmap loaded at its original size, since the constructor passes
 * SIZE_ORIGINAL for both width and height. The bitmap is stored in bitmapHolder[0] of the
 * CustomerServiceDialog, where the save-to-gallery handler reads it.
 */
package app.dialog;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;

public class CustomerServiceAvatarTarget extends SimpleTarget<Bitmap> {
    public final CustomerServiceDialog dialog;

    public CustomerServiceAvatarTarget(CustomerServiceDialog dialog) {
        super(SIZE_ORIGINAL, SIZE_ORIGINAL);
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        dialog.bitmapHolder[0] = resource;
    }
}
