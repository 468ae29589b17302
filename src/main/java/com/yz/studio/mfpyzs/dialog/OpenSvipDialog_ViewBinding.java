/*
 * Wires the offer dialog's open and cancel images to click listeners built from this binding and
 * the target dialog. Both views are required and are checked as ImageView, but neither is stored
 * on the dialog, which only needs their clicks.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.OpenSvipBindClickListener;
import app.dialog.OpenSvipClickListener;

public class OpenSvipDialog_ViewBinding implements Unbinder {

    public OpenSvipDialog_ViewBinding(final OpenSvipDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.img_open, "field 'imgOpen' and method 'onViewClicked'");
        Utils.castView(view, R.id.img_open, "field 'imgOpen'", ImageView.class);
        view.setOnClickListener(new OpenSvipClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
        Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        view.setOnClickListener(new OpenSvipBindClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Bound views and listeners are left in place.
    }
}
