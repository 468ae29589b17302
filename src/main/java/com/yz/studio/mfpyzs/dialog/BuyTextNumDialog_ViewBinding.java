/*
 * Looks up the tips text, the confirm and cancel texts and the close icon. It wires confirm to
 * BuyTextNumClickListener, cancel to BuyTextNumTouchListener and the close icon to
 * BuyTextNumOnClickListener, each holding the target dialog. None of the found views is stored on
 * the target; the lookups and casts only check that each view exists and has the expected type,
 * and the required form throws if an id is missing.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.BuyTextNumClickListener;
import app.dialog.BuyTextNumTouchListener;
import app.dialog.BuyTextNumOnClickListener;

public class BuyTextNumDialog_ViewBinding implements Unbinder {

    public BuyTextNumDialog_ViewBinding(BuyTextNumDialog target, View source) {
        TextView tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
        View confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        TextView tvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView.setOnClickListener(new BuyTextNumClickListener(this, target));
        View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        TextView tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView.setOnClickListener(new BuyTextNumTouchListener(this, target));
        View imgCancelView = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        ImageView imgCancel = Utils.castView(imgCancelView, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        imgCancelView.setOnClickListener(new BuyTextNumOnClickListener(this, target));

    }

    public void unbind() {
    }
}
