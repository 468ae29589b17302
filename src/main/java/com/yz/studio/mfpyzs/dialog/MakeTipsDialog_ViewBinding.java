package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import viewbind.util.ViewFinder;

import com.android.peiyin.mfpyzs.R;

import app.dialog.MakeTipsClickListener;

/**
 * Stores the title and message views, which onCreate fills right after binding. img_del is only
 * type-checked and given its listener.
 */
public class MakeTipsDialog_ViewBinding implements Unbinder {
    public MakeTipsDialog_ViewBinding(MakeTipsDialog target, View source) {
        View view;
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvMessage = ViewFinder.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'",
                TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
        ViewFinder.castView(view, R.id.img_del, "field 'imgDel'",
                ImageView.class);
        view.setOnClickListener(new MakeTipsClickListener(this,target));
    }

    @Override
    public void unbind() {
    }
}
