/*
 * Connects the ImageDialog layout to its dialog. The content image is stored in imgContent for
 * loadImage to draw into, and the content image and the cancel icon each get a separate click
 * listener holding this binding and the dialog.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.ImageDialogClickListener;
import app.dialog.ImageDialogTapListener;

public class ImageDialog_ViewBinding implements Unbinder {
    public ImageDialog_ViewBinding(ImageDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.img_content, "field 'imgContent' and method 'onClick'");
        target.imgContent = Utils.castView(view, R.id.img_content, "field 'imgContent'",
                ImageView.class);
        view.setOnClickListener(new ImageDialogClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        // This is only a type check; the cancel icon is not kept in a field.
        Utils.castView(view, R.id.img_cancel, "field 'imgCancel'",
                ImageView.class);
        view.setOnClickListener(new ImageDialogTapListener(this,target));
    }

    @Override
    public void unbind() {
    }
}
