package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.PayLiveClickListener;
import app.ui.listener.PayLiveBindClick;

public class PayLiveActivity_ViewBinding implements Unbinder {

    public PayLiveActivity_ViewBinding(final PayLiveActivity activity, View source) {
        View view;
        view = c_2.a(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new PayLiveClickListener(this, activity));
        activity.title = c_2.b(source, R.id.title, "field 'title'", TextView.class);
        c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        c_2.b(source, R.id.text_title_1, "field 'textTitle1'", TextView.class);
        c_2.b(source, R.id.text_title_2, "field 'textTitle2'", TextView.class);
        activity.imgHead = c_2.b(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        activity.tvContent = c_2.b(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        c_2.b(source, R.id.text_count, "field 'textCount'", TextView.class);
        activity.tvTextNumber = c_2.b(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
        activity.tvAllPayMoney = c_2.b(source, R.id.tv_all_pay_money, "field 'tvAllPayMoney'", TextView.class);
        c_2.b(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
        c_2.b(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
        activity.rgPayway = c_2.b(source, R.id.rg_payway, "field 'rgPayway'", RadioGroup.class);
        view = c_2.a(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        c_2.a(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view.setOnClickListener(new PayLiveBindClick(this, activity));
    }

}
