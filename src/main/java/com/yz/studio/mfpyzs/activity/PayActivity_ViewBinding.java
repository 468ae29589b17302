/*
 * Connects the payment layout to PayActivity. Views the activity reads are stored in its public
 * fields, and seven views get click listeners, each built with this binding and the activity. The
 * back view and img_buy_gold are also cast to their expected types. Views such as tv_right_btn,
 * tv_money and tv_my_gold_num are looked up into locals and dropped. Since each findRequired call
 * fails with its description string when the id is missing, this still checks that they exist.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.PayActivityClickListener;
import app.ui.listener.PayActivityClickListenerThree;
import app.ui.listener.PayActivityClickListenerTwo;
import app.ui.listener.PayClickListener;
import app.ui.listener.PayClickListener2;
import app.ui.listener.PayClickListenerThree;
import app.ui.listener.PayClickListenerTwo;

public class PayActivity_ViewBinding implements Unbinder {
    public PayActivity_ViewBinding(PayActivity target, View source) {
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new PayClickListener(this, target));
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
        TextView tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        TextView tvMyGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_my_gold_num, "field 'tvMyGoldNum'", TextView.class);
        target.imgGoldSelect = Utils.findRequiredViewAsType(source, R.id.img_gold_select, "field 'imgGoldSelect'", ImageView.class);
        target.imgWxSelect = Utils.findRequiredViewAsType(source, R.id.img_wx_select, "field 'imgWxSelect'", ImageView.class);
        target.imgAliSelect = Utils.findRequiredViewAsType(source, R.id.img_ali_select, "field 'imgAliSelect'", ImageView.class);
        View buyGoldView = Utils.findRequiredView(source, R.id.img_buy_gold, "field 'imgBuyGold' and method 'onClick'");
        ImageView imgBuyGold = Utils.castView(buyGoldView, R.id.img_buy_gold, "field 'imgBuyGold'", ImageView.class);
        buyGoldView.setOnClickListener(new PayActivityClickListener(this, target));
        // These five ids get click listeners without their views being kept. btn_pay, ll_wx_pay
        // and ll_ali_pay are among the ids PayActivity.onClick handles.
        Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'onClick'").setOnClickListener(new PayActivityClickListenerTwo(this, target));
        Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'onClick'").setOnClickListener(new PayActivityClickListenerThree(this, target));
        Utils.findRequiredView(source, R.id.ll_gold_pay, "method 'onClick'").setOnClickListener(new PayClickListener2(this, target));
        Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'").setOnClickListener(new PayClickListenerTwo(this, target));
        Utils.findRequiredView(source, R.id.ll_open_vip, "method 'onClick'").setOnClickListener(new PayClickListenerThree(this, target));
    }

    /**
     * Does nothing, so no view reference or listener is cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
