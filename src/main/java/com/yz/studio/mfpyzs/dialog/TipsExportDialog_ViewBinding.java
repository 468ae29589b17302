/*
 * Wires the export dialog's layout to its fields. It looks up the title, message and two action
 * views in the source view and assigns them to the target dialog. It then attaches a click
 * listener object, built from this binding and the target, to each action view.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.TipsExportClickListener;
import app.dialog.TipsExportClickListener2;

public class TipsExportDialog_ViewBinding implements Unbinder {
    public TipsExportDialog_ViewBinding(TipsExportDialog target, View source) {

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The result is discarded, but the lookup still throws if the layout lacks this id, so the
        // layout must keep it.
        Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
        target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
        view.setOnClickListener(new TipsExportClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        view.setOnClickListener(new TipsExportClickListener2(this, target));

    }

    @Override
    public void unbind() {

    }
}
