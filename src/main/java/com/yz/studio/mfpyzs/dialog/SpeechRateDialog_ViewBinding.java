/*
 * Stores the rate list's RecyclerView on the dialog and attaches a listener holding this binding
 * and the dialog to the close text. Each lookup throws if the layout lacks the id, and castView
 * here only checks that the close view is a TextView.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.SpeechRateClickListener;

public class SpeechRateDialog_ViewBinding implements Unbinder {
    public SpeechRateDialog_ViewBinding(SpeechRateDialog speechRateDialog, View source) {
        speechRateDialog.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        view.setOnClickListener(new SpeechRateClickListener(this, speechRateDialog));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
