/*
 * Looks up the rate sheet's title, ruler seek bar, default-speed text, confirm button and number
 * label. Only the seek bar and the number label are stored on the dialog, and onCreate then
 * configures them. The default-speed and confirm views each get their own listener object built
 * from this binding and the target. The title and both buttons are fetched and cast only to check
 * that they exist with the right type.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.seekbar.RulerSeekBar;

import app.dialog.SeekbarViewClickListener;
import app.dialog.SeekbarViewTouchListener;

public class SeekbarDialog_ViewBinding implements Unbinder {

    public SeekbarDialog_ViewBinding(final SeekbarDialog target, View source) {
        View view;
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rulerSeekbar = Utils.findRequiredViewAsType(source, R.id.ruler_seekbar, "field 'rulerSeekbar'", RulerSeekBar.class);
        view = Utils.findRequiredView(source, R.id.tv_default_speed, "field 'tvDefaultSpeed' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_default_speed, "field 'tvDefaultSpeed'", TextView.class);
        view.setOnClickListener(new SeekbarViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        view.setOnClickListener(new SeekbarViewTouchListener(this, target));
        // This is bound last but still before onCreate reads it, because binding finishes inside
        // ButterKnife.bind.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        // Bound views and listeners are left in place.
    }
}
