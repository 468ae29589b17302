/*
 * Binds the contact screen's layout to its activity. The title and the number text are written to
 * the activity's fields, and the back row and the copy control each get a click listener that
 * takes this binding and the activity. Every other lookup here only checks that a view with that
 * id and type exists, and throws otherwise.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.ServiceButtonClickListener;
import app.ui.listener.ServiceViewClickListener;

public class ServiceActivity_ViewBinding implements Unbinder {
    public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new ServiceButtonClickListener(this, target));
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        // The returned view is not kept. The call only requires that view_line be present.
        Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvWxNumber = Utils.findRequiredViewAsType(source, R.id.tv_wx_number, "field 'tvWxNumber'", TextView.class);
        // The view variable is reused here, so the back row's listener must already be attached
        // above.
        view = Utils.findRequiredView(source, R.id.tv_copy_wx, "field 'tvCopyWx' and method 'onClick'");
        TextView tvCopyWx = Utils.castView(view, R.id.tv_copy_wx, "field 'tvCopyWx'", TextView.class);
        view.setOnClickListener(new ServiceViewClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
