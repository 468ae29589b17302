package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import support.views.ViewFinder;

import com.android.peiyin.mfpyzs.R;

import app.dialog.BuyTextNumClickListener;
import app.dialog.BuyTextNumTouchListener;
import app.dialog.BuyTextNumOnClickListener;

public class BuyTextNumDialog_ViewBinding implements Unbinder {

    public BuyTextNumDialog_ViewBinding(BuyTextNumDialog target, View source) {
        TextView tvTips1 = ViewFinder.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
        View confirmView = ViewFinder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        TextView tvConfirm = ViewFinder.castView(confirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView.setOnClickListener(new BuyTextNumClickListener(this, target));
        View cancelView = ViewFinder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        TextView tvCancel = ViewFinder.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView.setOnClickListener(new BuyTextNumTouchListener(this, target));
        View imgCancelView = ViewFinder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        ImageView imgCancel = ViewFinder.castView(imgCancelView, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        imgCancelView.setOnClickListener(new BuyTextNumOnClickListener(this, target));

    }

    public void unbind() {
    }
}
