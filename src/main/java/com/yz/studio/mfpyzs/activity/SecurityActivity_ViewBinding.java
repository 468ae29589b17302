/*
 * Looks up views in the security screen's layout by id and connects them to the activity. The
 * title view is stored on the activity, and the back row and the delete-user row each get a click
 * listener built from this binding and the activity. A required lookup that fails throws, so the
 * layout must contain every id used here.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.SecurityClick;
import app.ui.listener.SecurityClickSecond;

public class SecurityActivity_ViewBinding implements Unbinder {
    public
    SecurityActivity_ViewBinding(SecurityActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // The view found for ll_back gets its listener before the variable is reused for the
        // delete-user row.
        view.setOnClickListener(new SecurityClick(this, target));
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_deluser, "method 'onClick'");
        view.setOnClickListener(new SecurityClickSecond(this, target));
    }

    @Override
    public void unbind() {
    }
}
