package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import viewbind.util.ViewFinder;

import com.android.peiyin.mfpyzs.R;

public class CustomProgressDialog_ViewBinding implements Unbinder {
    /**
     * tvMessage must be bound before refreshMessage() first runs, because that method dereferences
     * it.
     */
    public CustomProgressDialog_ViewBinding(CustomProgressDialog customProgressDialog, View view) {
        customProgressDialog.tvMessage = ViewFinder.findRequiredViewAsType(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    }
}
