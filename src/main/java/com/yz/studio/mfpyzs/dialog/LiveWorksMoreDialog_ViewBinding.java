/*
 * Attaches click listeners to the four menu items of the LiveWorksMoreDialog layout: detail,
 * remark, delete and cancel. Each gets its own listener object holding this binding and the
 * dialog. No view is stored in a field; the castView calls only confirm that each item is a
 * TextView, and a missing id or wrong type fails at bind time with the quoted description.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.LiveWorksMoreDialogClickListener;
import app.dialog.LiveWorksMoreDialogTapListener;
import app.dialog.LiveWorksMoreClickListener;
import app.dialog.LiveWorksMoreBindClickListener;

public class LiveWorksMoreDialog_ViewBinding implements Unbinder {
    public LiveWorksMoreDialog_ViewBinding(LiveWorksMoreDialog target, View source) {
        View view;
        // The view variable is reused for each item, so each listener must be set before the next
        // lookup replaces it.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
        Utils.castView(view, R.id.tv_detail, "field 'tvDetail'",
                TextView.class);
        view.setOnClickListener(new LiveWorksMoreDialogClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
        Utils.castView(view, R.id.tv_remark, "field 'tvRemark'",
                TextView.class);
        view.setOnClickListener(new LiveWorksMoreDialogTapListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        Utils.castView(view, R.id.tv_delete, "field 'tvDelete'",
                TextView.class);
        view.setOnClickListener(new LiveWorksMoreClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'",
                TextView.class);
        view.setOnClickListener(new LiveWorksMoreBindClickListener(this,target));
    }

    @Override
    public void unbind() {
    }
}
