/*
 * Binds BottomDelDialog's confirm, cancel and title views onto the target and attaches
 * BottomDelClickListener to confirm and BottomDelTouchListener to cancel, each carrying the target
 * dialog. Every lookup uses ButterKnife's required form, so a layout missing any of these ids
 * throws during binding.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.BottomDelClickListener;
import app.dialog.BottomDelTouchListener;

public class BottomDelDialog_ViewBinding implements Unbinder {

    public BottomDelDialog_ViewBinding(BottomDelDialog target, View source) {
        View sureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView.setOnClickListener(new BottomDelClickListener(this, target));
        View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView.setOnClickListener(new BottomDelTouchListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    }

    public void unbind() {
    }
}
