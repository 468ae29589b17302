/*
 * Binds CircleDialog's title, progress bar and percentage text onto the target using ButterKnife's
 * required lookups, which throw if an id is missing. No click listeners are attached.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class CircleDialog_ViewBinding implements Unbinder {

    public CircleDialog_ViewBinding(CircleDialog target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);

    }

    public void unbind() {
    }
}
