/*
 * Shows an image dialog whose picture depends on a type string, and routes taps on the image and
 * the cancel icon to a callback. The type must be set before show, because loadImage runs in
 * onCreate and again after every show. The callback is expected to be a VipImageDialogListener,
 * since both click branches cast it to that class.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.ui.listener.VipImageDialogListener;

public class ImageDialog extends BaseDialog {
    public String type;
    public ImageDialogCallback callback;
    public ImageView imgContent;

    public ImageDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    /**
     * Only the "vipSuccess" type loads a picture: the bundled success drawable, fitted to the view
     * through Glide with the application context. "explain", null or any other type leaves
     * imgContent as the layout set it.
     */
    public final void loadImage() {
        if (!"explain".equals(this.type)) {
            if ("vipSuccess".equals(this.type)) {
                Glide.with(BaseApplication.appContext)
                        .load(R.drawable.image_vip_success)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(this.imgContent);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                if (this.callback != null) {
                    // Dismissal goes through MyVipActivity.getImageDialog with the listener's
                    // activity rather than calling dismiss on this dialog; with no callback set,
                    // the tap does nothing.
                    MyVipActivity.getImageDialog(((VipImageDialogListener) this.callback).activity).dismiss();
                }
                break;
            case R.id.img_content:
                if (this.callback != null) {
                    ((VipImageDialogListener) this.callback).onContentClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image);
        ButterKnife.bind(this);
        loadImage();
    }

    public void setOnClickBottomListener(ImageDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();
        loadImage();
    }

    public void setType(String str) {
        this.type = str;
    }

    public interface ImageDialogCallback {
        void onContentClick();
    }
}
