/*
 * Binds the MakeTipsDialog layout: the title and message text views go into the dialog's fields
 * for onCreate to fill, and the img_del image gets a click listener holding this binding and the
 * dialog.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.MakeTipsClickListener;

public class MakeTipsDialog_ViewBinding implements Unbinder {
    public MakeTipsDialog_ViewBinding(MakeTipsDialog target, View source) {
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
        // This is only a type check; the image itself is not kept.
        Utils.castView(view, R.id.img_del, "field 'imgDel'",
                ImageView.class);
        view.setOnClickListener(new MakeTipsClickListener(this,target));
    }

    @Override
    public void unbind() {
    }
}
