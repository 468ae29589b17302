/*
 * Binds the notice dialog's title, message and confirm views onto the dialog's fields. Only the
 * confirm view gets a click listener, built from this binding and the target. All three ids are
 * required at bind time, and refreshViews relies on these fields being filled before it runs.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.Remind2ClickListener;

public class Remind2Dialog_ViewBinding implements Unbinder {

    public Remind2Dialog_ViewBinding(final Remind2Dialog target, View source) {
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new Remind2ClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Bound views and listeners are left in place.
    }
}
