/*
 * Binds the update dialog's layout to its fields. Each required view is looked up by id from the
 * source view, cast to its widget type and stored on the target. Both buttons get listener objects
 * built from this binding and the target. The body layout is looked up only so that binding fails
 * if it is missing, and the result is not kept.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.NewUpdateBindClickListener;
import app.dialog.NewUpdateClickListener;

public class NewUpdateDialog_ViewBinding implements Unbinder {

    public NewUpdateDialog_ViewBinding(final NewUpdateDialog target, View source) {
        View view;
        // A view that carries both a field and a click handler is fetched once, then cast and
        // wired. The stored field and the clickable view are therefore the same widget.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new NewUpdateClickListener(this, target));
        target.imgUpdateInfo = Utils.findRequiredViewAsType(source, R.id.img_update_info, "field 'imgUpdateInfo'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        view.setOnClickListener(new NewUpdateBindClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Bound views and listeners are left in place.
    }
}
