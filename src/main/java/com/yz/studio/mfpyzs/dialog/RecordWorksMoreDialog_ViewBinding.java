/*
 * Connects the five action rows of the works sheet to click listeners, one listener class per row,
 * each built from this binding and the target dialog. Every row is required, so a layout missing
 * any of these ids fails at bind time. Only the play row is stored on the dialog, as tvPlayMusic,
 * because its label changes at runtime. The other rows are cast only to check their type.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.RecordWorksMoreBindClickListener;
import app.dialog.RecordWorksMoreButtonClickListener;
import app.dialog.RecordWorksMoreClickListener;
import app.dialog.RecordWorksMoreClickListener2;
import app.dialog.RecordWorksMoreViewClickListener;

public class RecordWorksMoreDialog_ViewBinding implements Unbinder {

    public RecordWorksMoreDialog_ViewBinding(final RecordWorksMoreDialog target, View source) {
        View view;
        // The same view object is fetched, cast and then given its listener, so the stored field
        // and the clickable view are one widget.
        view = Utils.findRequiredView(source, R.id.tv_play_music, "field 'tvPlayMusic' and method 'onClick'");
        target.tvPlayMusic = Utils.castView(view, R.id.tv_play_music, "field 'tvPlayMusic'", TextView.class);
        view.setOnClickListener(new RecordWorksMoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
        // The cast result is discarded; the call only verifies that the remark row is a TextView.
        Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        view.setOnClickListener(new RecordWorksMoreBindClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic' and method 'onClick'");
        Utils.castView(view, R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        view.setOnClickListener(new RecordWorksMoreViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view.setOnClickListener(new RecordWorksMoreButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view.setOnClickListener(new RecordWorksMoreClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // Bound views and listeners are left in place.
    }
}
