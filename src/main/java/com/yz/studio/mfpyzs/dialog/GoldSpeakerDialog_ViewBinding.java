/*
 * Wires the views of a GoldSpeakerDialog layout to the dialog when ButterKnife binds it. The
 * tv_title and tv_msg text views are stored in the dialog's fields. The tv_open_svip,
 * tv_change_speaker and img_cancel views are each given their own click listener, built from this
 * binding and the dialog.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.GoldSpeakerClickListener;
import app.dialog.GoldSpeakerClickListener2;
import app.dialog.GoldSpeakerClickListener3;

public class GoldSpeakerDialog_ViewBinding implements Unbinder {
    public GoldSpeakerDialog_ViewBinding(GoldSpeakerDialog target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'",
                TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_open_svip, "field 'tvOpenSvip' and method 'onViewClicked'");
        // The cast result is dropped because no field keeps this view; the call only checks that
        // it is a TextView, failing with the quoted description if not.
        Utils.castView(view, R.id.tv_open_svip, "field 'tvOpenSvip'",
                TextView.class);
        view.setOnClickListener(new GoldSpeakerClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_change_speaker, "field 'tvChangeSpeaker' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_change_speaker, "field 'tvChangeSpeaker'",
                TextView.class);
        view.setOnClickListener(new GoldSpeakerClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
        Utils.castView(view, R.id.img_cancel, "field 'imgCancel'",
                ImageView.class);
        view.setOnClickListener(new GoldSpeakerClickListener3(this,target));
    }

    @Override
    public void unbind() {
    }
}
