/*
 * Binds the four action views of the works sheet. Each is looked up and checked as a TextView, and
 * the cast result is discarded because the dialog keeps no view fields. A distinct listener object
 * built from this binding and the target dialog is attached to each.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.WorksMoreDialogClickListener;
import app.dialog.WorksMoreDialogTapListener;
import app.dialog.WorksMoreDialogPressListener;
import app.dialog.WorksMoreDialogSelectListener;

public class WorksMoreDialog_ViewBinding implements Unbinder {
    public WorksMoreDialog_ViewBinding(WorksMoreDialog target, View source) {

        // Every lookup is required, so the layout must contain all four ids or binding throws
        // during ButterKnife.bind in onCreate.
        View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view.setOnClickListener(new WorksMoreDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
        Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        view.setOnClickListener(new WorksMoreDialogTapListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view.setOnClickListener(new WorksMoreDialogPressListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view.setOnClickListener(new WorksMoreDialogSelectListener(this, target));

    }

    @Override
    public void unbind() {

    }
}
