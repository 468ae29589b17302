/*
 * Attaches a listener holding this binding and the dialog to the cancel image. findRequiredView
 * throws if the id is missing, castView only checks that the view is an ImageView, and nothing is
 * stored on the dialog.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.TextNumRulesClickListener;

public class TextNumRulesDialog_ViewBinding implements Unbinder {
    public TextNumRulesDialog_ViewBinding(TextNumRulesDialog textNumRulesDialog, View source) {
        View view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        view.setOnClickListener(new TextNumRulesClickListener(this, textNumRulesDialog));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
