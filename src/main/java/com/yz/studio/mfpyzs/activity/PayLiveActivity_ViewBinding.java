/*
 * Connects the pay screen's layout to PayLiveActivity. The constructor looks up each required view
 * in source by id and stores title, imgHead, tvContent, tvTextNumber, tvAllPayMoney and rgPayway
 * on the activity. It also attaches click listeners to the back row and the pay button.
 * ButterKnife's Utils calls throw when a required view is missing or has another type, so a layout
 * change that drops one of these ids fails at bind time rather than later.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.PayLiveClickListener;
import app.ui.listener.PayLiveBindClick;

public class PayLiveActivity_ViewBinding implements Unbinder {

    public PayLiveActivity_ViewBinding(final PayLiveActivity activity, View source) {
        View view;
        // The view is fetched once as a plain View so it can take the click listener. The cast
        // that follows only checks its type against LinearLayout, and its result is not kept.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new PayLiveClickListener(this, activity));
        activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Lookups whose result is discarded only check that the layout holds the view with the
        // expected type.
        Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.text_title_1, "field 'textTitle1'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.text_title_2, "field 'textTitle2'", TextView.class);
        activity.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
        activity.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
        activity.tvAllPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_pay_money, "field 'tvAllPayMoney'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
        activity.rgPayway = Utils.findRequiredViewAsType(source, R.id.rg_payway, "field 'rgPayway'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view.setOnClickListener(new PayLiveBindClick(this, activity));
    }

    @Override
    public void unbind() {
    }
}
