package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import support.views.ViewFinder;

import com.android.peiyin.mfpyzs.R;

public class CircleDialog_ViewBinding implements Unbinder {

    public CircleDialog_ViewBinding(CircleDialog target, View source) {
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvProgress = ViewFinder.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);

    }

    public void unbind() {
    }
}
