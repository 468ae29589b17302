/*
 * Wires the export dialog's three clickable views: the mp3 row, the mp4 row and the cancel text.
 * Each is looked up in the inflated layout, checked for its expected widget type and given its own
 * listener object, which holds both this binding and the dialog. No view references are stored on
 * the dialog.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.SelectExportClickListener;
import app.dialog.SelectExportOnClickListener;
import app.dialog.SelectExportTouchListener;

public class SelectExportDialog_ViewBinding implements Unbinder {

    public SelectExportDialog_ViewBinding(SelectExportDialog selectExportDialog, View source) {
        // findRequiredView throws if the id is absent from the layout. The castView result is
        // discarded, so that call only checks that the view is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.linear_export_mp3, "field 'linearExportMp3' and method 'onClick'");
        Utils.castView(view, R.id.linear_export_mp3, "field 'linearExportMp3'", LinearLayout.class);
        view.setOnClickListener(new SelectExportClickListener(this, selectExportDialog));
        View view2 = Utils.findRequiredView(source, R.id.linear_export_mp4, "field 'linearExportMp4' and method 'onClick'");
        Utils.castView(view2, R.id.linear_export_mp4, "field 'linearExportMp4'", LinearLayout.class);
        view2.setOnClickListener(new SelectExportTouchListener(this, selectExportDialog));
        View view3 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        Utils.castView(view3, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view3.setOnClickListener(new SelectExportOnClickListener(this, selectExportDialog));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
