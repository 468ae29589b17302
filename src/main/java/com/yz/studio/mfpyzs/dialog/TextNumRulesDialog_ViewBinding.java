package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import binding.util.ViewFinder;

import com.android.peiyin.mfpyzs.R;

import app.dialog.TextNumRulesClickListener;

public class TextNumRulesDialog_ViewBinding implements Unbinder {
    /**
     * Only img_cancel is bound. The dialog has no view fields, so nothing is stored on it.
     */
    public TextNumRulesDialog_ViewBinding(TextNumRulesDialog textNumRulesDialog, View source) {
        View view = ViewFinder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        ViewFinder.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        view.setOnClickListener(new TextNumRulesClickListener(this, textNumRulesDialog));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
