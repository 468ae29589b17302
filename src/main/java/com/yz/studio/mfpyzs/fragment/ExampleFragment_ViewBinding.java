/*
 * Wires ExampleFragment's views from an inflated layout. It stores the tab strip and the pager in
 * the target's fields and attaches a click listener to the classify area. Required lookups throw
 * an exception naming the field when an id is missing from the layout.
 */
package com.yz.studio.mfpyzs.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;

import app.listeners.fragment.ExampleFragmentClickListener;

public class ExampleFragment_ViewBinding implements Unbinder {

    public ExampleFragment_ViewBinding(ExampleFragment target, View source) {
        target.tlSelectType = Utils.findRequiredViewAsType(source, R.id.tl_select_type, "field 'tlSelectType'", TabLayout.class);
        View relativeClassifyView = Utils.findRequiredView(source, R.id.relative_classify, "field 'relativeClassify' and method 'onClick'");
        RelativeLayout relativeClassify = Utils.castView(relativeClassifyView, R.id.relative_classify, "field 'relativeClassify'", RelativeLayout.class);
        // The listener receives both this binding and the target fragment.
        relativeClassifyView.setOnClickListener(new ExampleFragmentClickListener(this, target));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
