/*
 * Wires ClassifyFragment's views during ButterKnife binding. It assigns recyclerView, and routes
 * taps on the close image and on the bottom view to fragment.onClick, which then tells them apart
 * by view id. Every lookup is required and throws if its id is missing from the layout. The click
 * listeners are ButterKnife's debouncing kind, and unbind clears nothing.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class ClassifyFragment_ViewBinding implements Unbinder {

    public ClassifyFragment_ViewBinding(ClassifyFragment fragment, View view) {

        // The title view is looked up only so that binding fails if it is absent or is not a
        // TextView. It is never stored.
        TextView tvClassify = Utils.findRequiredViewAsType(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        View imgCloseView = Utils.findRequiredView(view, R.id.img_close, "field 'imgClose' and method 'onClick'");
        // castView checks the type of the view already found, and throws if it is not an
        // ImageView.
        ImageView imgClose = Utils.castView(imgCloseView, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        Utils.findRequiredView(view, R.id.view_bottom, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
