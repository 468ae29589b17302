/*
 * Binds the format-conversion dialog's views when ButterKnife.bind runs: it assigns recyclerView
 * and sends tv_export clicks through a listener that holds this binding and the dialog. The
 * required lookups throw if a view is missing from the layout.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.AudioFormatConversionDialogClickListener;

public class AudioFormatConversionDialog_ViewBinding implements Unbinder {
    public AudioFormatConversionDialog_ViewBinding(AudioFormatConversionDialog audioFormatConversionDialog, View view) {
        audioFormatConversionDialog.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View exportView = Utils.findRequiredView(view, R.id.tv_export, "method 'onClick'");
        exportView.setOnClickListener(new AudioFormatConversionDialogClickListener(this, audioFormatConversionDialog));
    }

    @Override
    public void unbind() {
    }
}
