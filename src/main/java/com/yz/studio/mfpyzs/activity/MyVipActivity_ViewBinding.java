/*
 * Binds MyVipActivity's views from the inflated layout. Each required view is found by id in
 * source and cast to its type, and the views the activity uses are written to its public fields.
 * Ten clickable views each get a listener built from this binding and the target. Views kept only
 * as locals are still required, so a missing one makes construction throw just as a missing field
 * view does. Two ids come from other R classes: butterknife.R for title and com.mobile.auth.R for
 * scrollView.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.MyVipBindingClickListener;
import app.ui.listener.MyVipBindingClickHandler;
import app.ui.listener.VipGeneralClickListener;
import app.ui.listener.VipSuperClickListener;
import app.ui.listener.VipRulesClickListener;
import app.ui.listener.MyVipClickListener;
import app.ui.listener.MyVipViewClickListener;
import app.ui.listener.MyVipClickListener2;
import app.ui.listener.MyVipViewClickListener2;
import app.ui.listener.MyVipButtonClickListener;

public class MyVipActivity_ViewBinding implements Unbinder {
  public MyVipActivity_ViewBinding(MyVipActivity target, View source) {
    View view;
    // The back row is only clicked, never read, so it stays a local.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new MyVipBindingClickHandler(this, target));
    // This id comes from butterknife.R rather than the app's R, and it must still resolve to a
    // TextView in this layout.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The right button and the title bar are checked for presence and type but not kept.
    TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    // The user header's avatar, name, VIP badge, tips and login image are stored so the activity
    // can update them after binding.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    RelativeLayout relativeHead = Utils.findRequiredViewAsType(source, R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.tvUserTips = Utils.findRequiredViewAsType(source, R.id.tv_user_tips, "field 'tvUserTips'", TextView.class);
    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'imgLogin'", ImageView.class);
    ImageView imgGeneralVipIcon = Utils.findRequiredViewAsType(source, R.id.img_general_vip_icon, "field 'imgGeneralVipIcon'", ImageView.class);
    // The general and super membership blocks are both stored and clickable, each with its own
    // listener. Their icon images are only checked.
    view = Utils.findRequiredView(source, R.id.linear_general, "field 'linearGeneral' and method 'onClick'");
    target.linearGeneral = Utils.castView(view, R.id.linear_general, "field 'linearGeneral'", LinearLayout.class);
    view.setOnClickListener(new VipGeneralClickListener(this, target));
    ImageView imgSuperVipIcon = Utils.findRequiredViewAsType(source, R.id.img_super_vip_icon, "field 'imgSuperVipIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_super, "field 'linearSuper' and method 'onClick'");
    target.linearSuper = Utils.castView(view, R.id.linear_super, "field 'linearSuper'", LinearLayout.class);
    view.setOnClickListener(new VipSuperClickListener(this, target));
    // The general price tips container is only checked. The price list, buy tips and list
    // container are stored.
    LinearLayout linearPriceTips = Utils.findRequiredViewAsType(source, R.id.linear_price_tips, "field 'linearPriceTips'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBuyTips = Utils.findRequiredViewAsType(source, R.id.tv_buy_tips, "field 'tvBuyTips'", TextView.class);
    target.relativeGeneralPriceList = Utils.findRequiredViewAsType(source, R.id.relative_general_price_list, "field 'relativeGeneralPriceList'", RelativeLayout.class);
    // The coupon description and type are stored along with four separate countdown fields for
    // days, hours, minutes and seconds, so each can be set on its own.
    target.tvYhqdesp = Utils.findRequiredViewAsType(source, R.id.tv_yhqdesp, "field 'tvYhqdesp'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSec = Utils.findRequiredViewAsType(source, R.id.tv_time_sec, "field 'tvTimeSec'", TextView.class);
    target.imgRules = Utils.findRequiredViewAsType(source, R.id.img_rules, "field 'imgRules'", ImageView.class);
    // The rules row is clickable but kept local. imgRules and tvRulesDetail are stored so the
    // activity can change them.
    view = Utils.findRequiredView(source, R.id.linear_rules, "field 'linearRules' and method 'onClick'");
    LinearLayout linearRules = Utils.castView(view, R.id.linear_rules, "field 'linearRules'", LinearLayout.class);
    view.setOnClickListener(new VipRulesClickListener(this, target));
    // The timer container is only checked, while the coupon amount text is stored.
    LinearLayout linearTimer = Utils.findRequiredViewAsType(source, R.id.linear_timer, "field 'linearTimer'", LinearLayout.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    // The coupon selector image is both stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.img_select_coupon, "field 'imgSelectCoupon' and method 'onClick'");
    target.imgSelectCoupon = Utils.castView(view, R.id.img_select_coupon, "field 'imgSelectCoupon'", ImageView.class);
    view.setOnClickListener(new MyVipClickListener(this, target));
    target.tvRulesDetail = Utils.findRequiredViewAsType(source, R.id.tv_rules_detail, "field 'tvRulesDetail'", TextView.class);
    target.linearCoupons = Utils.findRequiredViewAsType(source, R.id.linear_coupons, "field 'linearCoupons'", LinearLayout.class);
    // The exclusive-offer type label and select image are only checked. The amount text and
    // container are stored.
    TextView tvExclusiveType = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_type, "field 'tvExclusiveType'", TextView.class);
    target.tvExclusiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_money, "field 'tvExclusiveMoney'", TextView.class);
    ImageView imgSelectExclusive = Utils.findRequiredViewAsType(source, R.id.img_select_exclusive, "field 'imgSelectExclusive'", ImageView.class);
    target.linearExclusive = Utils.findRequiredViewAsType(source, R.id.linear_exclusive, "field 'linearExclusive'", LinearLayout.class);
    // Clicks go to the payment row containers, which stay local. The two check images imgWxPay and
    // imgAliPay are stored on their own so the activity can show the selected method.
    target.imgWxPay = Utils.findRequiredViewAsType(source, R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_wx_pay, "field 'linearWxPay' and method 'onClick'");
    LinearLayout linearWxPay = Utils.castView(view, R.id.linear_wx_pay, "field 'linearWxPay'", LinearLayout.class);
    view.setOnClickListener(new MyVipViewClickListener(this, target));
    target.imgAliPay = Utils.findRequiredViewAsType(source, R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_ali_pay, "field 'linearAliPay' and method 'onClick'");
    LinearLayout linearAliPay = Utils.castView(view, R.id.linear_ali_pay, "field 'linearAliPay'", LinearLayout.class);
    view.setOnClickListener(new MyVipClickListener2(this, target));
    // The open-VIP button is stored and clickable.
    view = Utils.findRequiredView(source, R.id.btn_open_vip, "field 'btnOpenVip' and method 'onClick'");
    target.btnOpenVip = Utils.castView(view, R.id.btn_open_vip, "field 'btnOpenVip'", Button.class);
    view.setOnClickListener(new MyVipViewClickListener2(this, target));
    // The general and super privilege sections and the first tip line are stored. The second tip
    // line is only checked.
    target.linearGeneralPower = Utils.findRequiredViewAsType(source, R.id.linear_general_power, "field 'linearGeneralPower'", LinearLayout.class);
    target.linearSuperPower = Utils.findRequiredViewAsType(source, R.id.linear_super_power, "field 'linearSuperPower'", LinearLayout.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
    TextView tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
    // The scroll container is looked up with an id from com.mobile.auth.R and kept local.
    ScrollView scrollView = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The total and coupon price texts are stored next to the clickable confirm text, which gets
    // its own listener.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view.setOnClickListener(new MyVipButtonClickListener(this, target));
    // The whole user row takes clicks separately from the login image stored above.
    view = Utils.findRequiredView(source, R.id.relative_user, "field 'relativeUser' and method 'onClick'");
    RelativeLayout relativeUser = Utils.castView(view, R.id.relative_user, "field 'relativeUser'", RelativeLayout.class);
    view.setOnClickListener(new MyVipBindingClickListener(this, target));
    // The SVIP price area mirrors the general one: its tips container and buy tips are only
    // checked, while the RecyclerView and list container are stored.
    LinearLayout linearSvipPriceTips = Utils.findRequiredViewAsType(source, R.id.linear_svip_price_tips, "field 'linearSvipPriceTips'", LinearLayout.class);
    target.recyclerViewSvip = Utils.findRequiredViewAsType(source, R.id.recyclerView_svip, "field 'recyclerViewSvip'", RecyclerView.class);
    TextView tvSvipBuyTips = Utils.findRequiredViewAsType(source, R.id.tv_svip_buy_tips, "field 'tvSvipBuyTips'", TextView.class);
    target.relativeSvipPriceList = Utils.findRequiredViewAsType(source, R.id.relative_svip_price_list, "field 'relativeSvipPriceList'", RelativeLayout.class);
    // The third tip line and the SVIP text count are the last views stored.
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips_3, "field 'tvTips3'", TextView.class);
    target.tvSvipTextNum = Utils.findRequiredViewAsType(source, R.id.tv_svip_text_num, "field 'tvSvipTextNum'", TextView.class);
  }

  /**
   * Empty body: the listeners stay attached and the target's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
