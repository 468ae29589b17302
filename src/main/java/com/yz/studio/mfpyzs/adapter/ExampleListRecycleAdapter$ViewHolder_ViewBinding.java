/*
 * Fills the view fields of an example-list row holder from its inflated layout, by looking up each
 * id in the source view and storing the typed result in the holder's public fields.
 * ButterKnife.bind in the holder's constructor reaches this class by its name. The holder's fields
 * are therefore usable only after that call returns.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class ExampleListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws an exception that names the quoted field when item_example_list has no
     * view with that id or the view is of another class, so a layout change surfaces as soon as
     * the first row is created.
     */
    public ExampleListRecycleAdapter$ViewHolder_ViewBinding(ExampleListRecycleAdapter.ViewHolder target, View source) {
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Not kept by the holder; the lookup still requires the view
        ImageView imgFile = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'imgFile'", ImageView.class);
        TextView tvFileText = Utils.findRequiredViewAsType(source, R.id.tv_file_text, "field 'tvFileText'", TextView.class);
        target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
        target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvPlayText = Utils.findRequiredViewAsType(source, R.id.tv_play_text, "field 'tvPlayText'", TextView.class);
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    }

    /**
     * Releases nothing, so the holder keeps its view references for its whole life.
     */
    @Override
    public void unbind() {
    }
}
