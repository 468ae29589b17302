/*
 * Runs the membership purchase screen. A user picks a plan from the regular or super price list,
 * picks one of two pay options and may tick a coupon, and the screen then submits an order and
 * follows its payment. onCreate parses both price lists from the cached startup config and binds
 * them to two RecyclerViews. onStart re-reads the cached login and starts requests whose results
 * go to separate consumer objects, which call back into this activity through the static accessors
 * at the end. Prices, coupon amounts and couponChecked are shared fields, and each change to them
 * is followed by refreshPriceTab or updateCouponPrice, which redraw the total. Payment outcomes
 * arrive through the PayCallback methods, which query or report the order by tradeNo.
 */
package com.yz.studio.mfpyzs.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.adapter.SVipListRecycleAdapter;
import com.yz.studio.mfpyzs.adapter.VipListRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.SVipPriceModel;
import com.yz.studio.mfpyzs.bean.VipPriceModel;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;
import com.yz.studio.mfpyzs.dialog.CouponDialog;
import com.yz.studio.mfpyzs.dialog.ImageDialog;

import app.ui.listener.MyVipCouponConsumer2;
import app.ui.listener.CouponReceiveCallback;
import app.ui.listener.LinkColorSpan;
import app.ui.listener.MyVipCallback;
import app.ui.listener.MyVipCouponConsumer;
import app.ui.listener.MyVipCouponDialogCallback;
import app.ui.listener.MyVipErrorCallback;
import app.ui.listener.MyVipErrorConsumer2;
import app.ui.listener.MyVipErrorConsumer3;
import app.ui.listener.MyVipPayResultConsumer;
import app.ui.listener.PrivacyPolicyClick;
import app.ui.listener.SVipPriceTypeToken;
import app.ui.listener.TermsOfServiceClick;
import app.mobile.dubbing.core.listener.TextNumConsumer;
import app.mobile.dubbing.core.listener.TextNumErrorConsumer;
import app.ui.listener.UserAgreementClick;
import app.mobile.dubbing.core.listener.UserWealthConsumer;
import app.ui.listener.VipDismissErrorHandler;
import app.ui.listener.VipErrorConsumer;
import app.ui.listener.VipErrorHandler;
import app.ui.listener.VipImageDialogListener;
import app.mobile.dubbing.core.listener.VipListErrorConsumer;
import app.ui.listener.VipListResponseConsumer;
import app.mobile.dubbing.core.listener.VipOrderErrorConsumer;
import app.ui.listener.VipOrderHandler;
import app.ui.listener.VipOrderQueryCallback;
import app.ui.listener.VipPriceListType;
import app.net.api.ApiClient;
import app.pay.PayCallback;
import app.pay.PayCallbackManager;
import app.util.CouponCountdownTimer;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.XiaomiUtils;

import app.common.JsonUtils;
import common.util.PrefUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PayCallback lets PayCallbackManager deliver payment outcomes here. The two adapter interfaces
 * route taps from the regular list to onItemClick2 and from the super list to onItemClick.
 */
public class MyVipActivity extends BaseActivity implements PayCallback, VipListRecycleAdapter.VipListItemClickListener, SVipListRecycleAdapter.OnItemClickListener {
  
  @BindView(R.id.title)
  public TextView title;
  @BindView(R.id.img_vip)
  public ImageView imgVip;
  @BindView(R.id.tv_user_tips)
  public TextView tvUserTips;
  @BindView(R.id.tv_svip_text_num)
  public TextView tvSvipTextNum;
  @BindView(R.id.tv_coupon_money)
  public TextView tvCouponMoney;
  @BindView(R.id.tv_coupon_price)
  public TextView tvCouponPrice;
  @BindView(R.id.tv_coupon_type)
  public TextView tvCouponType;
  @BindView(R.id.tv_time_day)
  public TextView tvTimeDay;
  @BindView(R.id.tv_time_hour)
  public TextView tvTimeHour;
  @BindView(R.id.tv_time_min)
  public TextView tvTimeMin;
  @BindView(R.id.tv_time_sec)
  public TextView tvTimeSec;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.recycler_view_svip)
  public RecyclerView recyclerViewSvip;
  @BindView(R.id.img_wx_pay)
  public ImageView imgWxPay;
  @BindView(R.id.img_ali_pay)
  public ImageView imgAliPay;
  @BindView(R.id.img_select_coupon)
  public ImageView imgSelectCoupon;
  @BindView(R.id.btn_open_vip)
  public Button btnOpenVip;
  @BindView(R.id.tv_buy_tips)
  public TextView tvBuyTips;
  @BindView(R.id.linear_general)
  public LinearLayout linearGeneral;
  @BindView(R.id.linear_super)
  public LinearLayout linearSuper;
  @BindView(R.id.relative_general_price_list)
  public RelativeLayout relativeGeneralPriceList;
  @BindView(R.id.relative_svip_price_list)
  public RelativeLayout relativeSvipPriceList;
  @BindView(R.id.tv_rules_detail)
  public TextView tvRulesDetail;
  @BindView(R.id.img_rules)
  public ImageView imgRules;
  @BindView(R.id.tv_total_price)
  public TextView tvTotalPrice;
  @BindView(R.id.tv_yhqdesp)
  public TextView tvYhqdesp;
  @BindView(R.id.tv_confirm)
  public TextView tvConfirm;
  @BindView(R.id.linear_general_power)
  public LinearLayout linearGeneralPower;
  @BindView(R.id.linear_super_power)
  public LinearLayout linearSuperPower;
  @BindView(R.id.img_head)
  public ImageView imgHead;
  @BindView(R.id.tv_user_name)
  public TextView tvUserName;
  @BindView(R.id.img_login)
  public ImageView imgLogin;
  @BindView(R.id.tv_tips1)
  public TextView tvTips1;
  @BindView(R.id.tv_tips3)
  public TextView tvTips3;
  @BindView(R.id.linear_exclusive)
  public LinearLayout linearExclusive;
  @BindView(R.id.tv_exclusive_money)
  public TextView tvExclusiveMoney;
  @BindView(R.id.linear_coupons)
  public LinearLayout linearCoupons;
  /**
   * Re-read from preferences in each onStart. Empty means a guest, and the pay-option, purchase
   * and user-header clicks then open LoginActivity instead.
   */
  public String userId;
  public VipListRecycleAdapter vipAdapter;
  public SVipListRecycleAdapter svipAdapter;
  /**
   * Each Disposable holds the latest request of its kind and is disposed in onDestroy.
   * orderDisposable and disposable are shared by several requests, so a newer request replaces the
   * reference to the older one.
   */
  public Disposable loginStatusDisposable;
  public Disposable disposable;
  public Disposable orderDisposable;
  public Disposable svipCountDisposable; //svip次数
  /**
   * Plan codes of the current selections. They default to the first entry of each list. A regular
   * order sends vipType with an empty svip argument, and a super order sends an empty vipType with
   * svipType.
   */
  public String vipType, svipType; //vip/svip会员类型
  /**
   * Written only by updateCouponPrice: the selected coupon's id while the coupon is ticked, and
   * empty otherwise. submitOrder sends it.
   */
  public String couponId; //优惠券id
  /**
   * Copied from the tapped super plan. When it is empty, refreshPriceTab hides the exclusive row
   * and zeroes exclusiveMoney.
   */
  public String exclusiveCouponId; //专属券id
  /**
   * Stored by the listener classes through setTradeNo. queryOrder and payOrder send it.
   */
  public String tradeNo; //交易流水号
  public ImageDialog imageDialog;
  /**
   * Parsed from the rmb string of the selected plan in each list. They stay 0 if a list is empty,
   * and Double.parseDouble throws on a non-numeric rmb.
   */
  public double vipPrice;
  public double svipPrice;
  /**
   * Set by the listener classes through setRmbPrice. Only the total subtracts it; the discount
   * label uses selectedCoupon's rmb instead.
   */
  public double discountMoney;
  public double couponMinPrice; //优惠券使用门槛
  /**
   * Null until a listener sets it. While it is null, updateCouponPrice draws the unticked state
   * even if couponChecked is true.
   */
  public QryCouponResponse.ModelBean selectedCoupon;
  
  /**
   * Counts back presses over the activity's whole life. From the second press on, handleBack
   * always finishes.
   */
  public int backPressCount = 0; //返回按钮次数
  /**
   * Reset to 0 in onSuccess. It rises only through nextQueryRetry and is read through
   * getQueryRetryCount.
   */
  public int queryRetryCount = 0; //查询订单次数
  /**
   * Set by a listener through setCountDownTimer. onDestroy cancels it and clears the reference.
   */
  public CouponCountdownTimer countDownTimer;
  
  /**
   * Read from the cached userrich in onStart and again in refreshVipStatus. A value of "4" blocks
   * regular purchases in onClick, and it is sent to queryVipPrices.
   */
  public String vipTypeFromUserRich; //vip登录等级
  /**
   * Set only when a user is logged in and userinfo is cached. For a guest it stays null when
   * passed to queryVipPrices.
   */
  public String createTime;
  /**
   * Initialized from the currentOptType extra and switched by the two tab headers. Every price
   * calculation branches on it.
   */
  public int optType = 0; //0 opt普通vip  1 opt超级vip
  /**
   * Parsed from the tapped super plan's yhrmb. It is subtracted from svipPrice whether or not the
   * coupon is ticked.
   */
  public double exclusiveMoney = 0; //super vip条件下生效的专属金额
  /**
   * Positions stored by the item-click handlers and exposed through getVipSelectedPos and
   * getSvipSelectedPos.
   */
  public int vipSelectedPos = 0; //普通会员选择的位置
  public int svipSelectedPos = 0; //超级会员选择的位置
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_vip);
    ButterKnife.bind(this);
    
    title.setText("会员中心");
    
    // Paired with unregister in onDestroy.
    PayCallbackManager.getInstance(this).register(this);
    // This initial selection matches payType's default of "2".
    imgWxPay.setSelected(true);
    imgAliPay.setSelected(false);
    
    //获取opt
    Intent intent = getIntent();
    if (intent != null) {
      // A missing extra gives 0, which opens on the regular tab.
      optType = intent.getIntExtra("currentOptType", 0);
    }
    
    //读取缓存的启动配置
    String appconfig = PrefUtils.getString(BaseApplication.appContext, "appconfig", "");
    // Precondition: appconfig must be cached and must parse, because response2 is dereferenced
    // directly and the parsed lists have size() called on them.
    AppBootupResponse2 response2 = (AppBootupResponse2) JsonUtils.fromJson(appconfig, AppBootupResponse2.class);
    String jbviplist = response2.getJbviplist();
    // The TypeToken subclasses supply the generic List type Gson needs. The parsed lists replace
    // the empty lists from the field initializers before the adapters are built.
    vipPriceList = new Gson().fromJson(jbviplist, new VipPriceListType(this).getType());
    String jbsviplist = response2.getJbsviplist();
    svipPriceList = new Gson().fromJson(jbsviplist, new SVipPriceTypeToken(this).getType());
    
    //默认选中
    if (vipPriceList.size() > 0) {
      vipType = vipPriceList.get(0).getViptype();
      vipPrice = Double.parseDouble(vipPriceList.get(0).getRmb());
      tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(vipPrice - discountMoney).toString());
    }
    
    // The manager is built vertical and then switched to horizontal, so the plans scroll sideways.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    vipAdapter = new VipListRecycleAdapter(this, vipPriceList);
    recyclerView.setAdapter(vipAdapter);
    // The listener is set after setAdapter, and taps then reach onItemClick2.
    vipAdapter.itemClickListener = this;
    
    if (svipPriceList.size() > 0) {
      svipType = svipPriceList.get(0).getViptype();
      svipPrice = Double.parseDouble(svipPriceList.get(0).getRmb());
      // The total is written here only for the super tab. refreshPriceTab below recomputes it for
      // both tabs anyway.
      if (1 == optType) {
        tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(svipPrice - discountMoney - exclusiveMoney).toString());
      }
    }
    
    LinearLayoutManager linearLayoutManagerSvip = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    linearLayoutManagerSvip.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerViewSvip.setLayoutManager(linearLayoutManagerSvip);
    svipAdapter = new SVipListRecycleAdapter(this, svipPriceList);
    recyclerViewSvip.setAdapter(svipAdapter);
    svipAdapter.listener = this;
    
    // Both calls run after the default plans are set, because refreshPriceTab reads vipPrice and
    // svipPrice and ends in updateCouponPrice.
    refreshBuyTips();
    refreshPriceTab();
    
    String tips3 = "1.VIP特权仅限于智能配音的导出和分享，暂不支持真人配音，真人配音一单一价，若有其他疑问，请咨询客服。";
    SpannableString spannableString3 = new SpannableString(tips3);
    LinkColorSpan colorSpan = new LinkColorSpan(this);
    // The start 21 and end 29 are fixed character offsets into tips3, so any edit to the sentence
    // means recounting them.
    spannableString3.setSpan(colorSpan, 21, 29, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    tvTips3.setText(spannableString3);
    tvTips3.setMovementMethod(LinkMovementMethod.getInstance());
    
    //协议链接
    SpannableStringBuilder builder = new SpannableStringBuilder();
    String tips1 = "3.开通特权则默认您已同意《用户协议》、《隐私协议》及《特权服务协议》。";
    builder.append(tips1);
    
    UserAgreementClick userAgreementClick = new UserAgreementClick(this);
    PrivacyPolicyClick privacyPolicyClick = new PrivacyPolicyClick(this);
    TermsOfServiceClick termsOfServiceClick = new TermsOfServiceClick(this);
    
    // Each link starts at indexOf of its bracketed title and spans the title's length including
    // both brackets: 6 for the first two, 8 for the third. If a title is edited so that indexOf
    // returns -1, setSpan throws.
    builder.setSpan(userAgreementClick, tips1.indexOf("《用户协议》"), tips1.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(privacyPolicyClick, tips1.indexOf("《隐私协议》"), tips1.indexOf("《隐私协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(termsOfServiceClick, tips1.indexOf("《特权服务协议》"), tips1.indexOf("《特权服务协议》") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    
    tvTips1.setMovementMethod(LinkMovementMethod.getInstance());
    tvTips1.setText(builder);
    
    Map<String, Object> map = new HashMap<>();
    map.put("openVipPage", "openVipPage");
    // Records an open_vip_page analytics event through MobclickAgent each time the screen is
    // created.
    MobclickAgent.onEventObject(PrefUtils.context, "open_vip_page", map);
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing stops any pending consumer from calling into the destroyed activity.
    if (null != disposable && !disposable.isDisposed()) disposable.dispose();
    if (null != orderDisposable && !orderDisposable.isDisposed()) orderDisposable.dispose();
    if (null != loginStatusDisposable && !loginStatusDisposable.isDisposed()) loginStatusDisposable.dispose();
    if (null != svipCountDisposable && !svipCountDisposable.isDisposed()) svipCountDisposable.dispose();
    if (null != imageDialog && imageDialog.isShowing()) imageDialog.dismiss();
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    PayCallbackManager.getInstance(this).unregister(this);
  }
  
  /**
   * Runs on every return to the screen, for example after LoginActivity, so the login state,
   * coupons and price list are reloaded each time.
   */
  @Override
  public void onStart() {
    super.onStart();
    if (XiaomiUtils.isXiaomi()) {
      // Whenever XiaomiUtils.isXiaomi() is true, a new helper is built and logged in on each
      // onStart. The listener classes reach it through getLoginHelper.
      loginHelper = new XiaomiUtils(this);
      loginHelper.login();
    }
    userId = PrefUtils.getString(BaseApplication.appContext, "userId", "");
    loginSource = PrefUtils.getString(BaseApplication.appContext, "loginSourceType", "");
    String usrrich = PrefUtils.getString(BaseApplication.appContext, "userrich", "");
    LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) JsonUtils.fromJson(usrrich, LoginWechatResponse.UserrichBean.class);
    if (userrichBean != null) {
      vipTypeFromUserRich = userrichBean.getViptype();
    }
    String userinfo = PrefUtils.getString(BaseApplication.appContext, "userinfo", "");
    LoginWechatResponse.UserinfoBean userinfoBean = (LoginWechatResponse.UserinfoBean) JsonUtils.fromJson(userinfo, LoginWechatResponse.UserinfoBean.class);
    // For a logged-in user, refreshVipStatus redraws the membership header at once from the cache,
    // while coupons and super info load asynchronously.
    if (!TextUtils.isEmpty(userId)) {
      imgLogin.setVisibility(View.GONE);
      if (userinfoBean != null) {
        String avatar = userinfoBean.getAvatar();
        JsonUtils.prepareRequest(Glide.with(this).load(avatar).centerCrop().placeholder(R.drawable.default_head).error(R.drawable.default_head)).into(imgHead);
        String nickName = userinfoBean.getNickname();
        tvUserName.setText(nickName);
        createTime = userinfoBean.getCtime();
      }
      refreshVipStatus();
      loadCouponList();
      loadSvipInfo();
    }
    else {
      imgLogin.setVisibility(View.VISIBLE);
      // For a guest the header is reset to the default avatar and guest text, and no coupon or
      // super-info request is made.
      JsonUtils.prepareRequest((RequestBuilder) JsonUtils.loadResource(R.drawable.default_head, Glide.with(this))).into(imgHead);
      tvUserName.setText("游客");
      tvUserTips.setText("您还没有开通会员哦~");
    }
    
    // Runs for guests too, and replaces loginStatusDisposable each time onStart runs.
    loginStatusDisposable = ApiClient.getInstance().queryVipPrices(
      createTime,
      vipTypeFromUserRich).subscribe(
      new VipListResponseConsumer(this),
      new VipListErrorConsumer(this)
    );
  }
  
  @OnClick({R.id.ll_back, R.id.linear_wx_pay, R.id.linear_ali_pay, R.id.tv_confirm, R.id.btn_open_vip, R.id.linear_general, R.id.linear_super, R.id.linear_rules, R.id.img_select_coupon, R.id.relative_user})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        handleBack();
        break;
      case R.id.linear_wx_pay:
        // The "3" passed to startLogin is the same for every login redirect on this screen.
        if (TextUtils.isEmpty(userId)) {
          LoginActivity.startLogin(this, "3");
          return;
        }
        // The pay-option choice only updates payType and the two check images; the value is read
        // when an order is submitted.
        payType = "2";
        imgWxPay.setSelected(true);
        imgAliPay.setSelected(false);
        break;
      case R.id.linear_ali_pay:
        if (TextUtils.isEmpty(userId)) {
          LoginActivity.startLogin(this, "3");
          return;
        }
        payType = "1";
        imgWxPay.setSelected(false);
        imgAliPay.setSelected(true);
        break;
      case R.id.tv_confirm:
      case R.id.btn_open_vip:
        if (TextUtils.isEmpty(userId)) {
          // 跳转登录页
          LoginActivity.startLogin(this, "3");
        }
        else {
          // The "4" level check applies only to the regular tab. A super order is always
          // submitted.
          if (optType == 0) {
            //是否是永久vip
            if (!"4".equals(vipTypeFromUserRich)) {
              submitOrder(vipType, payType, "");
            }
            else {
              ToastUtils.showToast("您已是永久VIP");
            }
          }
          else {
            submitOrder("", payType, svipType);
          }
        }
        break;
      case R.id.linear_general: //普通会员
        optType = 0;
        refreshPriceTab();
        
        break;
      case R.id.linear_super: //超级会员
        optType = 1;
        refreshPriceTab();
        break;
      case R.id.linear_rules:
        // Toggles the rules text and swaps the arrow icon; rulesCollapsed starts true.
        if (rulesCollapsed) {
          tvRulesDetail.setVisibility(View.VISIBLE);
          imgRules.setImageResource(R.drawable.icon_coupon_up);
          rulesCollapsed = false;
        }
        else {
          tvRulesDetail.setVisibility(View.GONE);
          imgRules.setImageResource(R.drawable.icon_coupon_down);
          rulesCollapsed = true;
        }
        break;
      case R.id.img_select_coupon:
        // Unticking always succeeds. Ticking needs the current plan price strictly above
        // couponMinPrice: a 30 plan with a 30 threshold shows the toast and stays unticked.
        // updateCouponPrice redraws in both cases.
        if (couponChecked) couponChecked = false;
        else {
          if (optType == 0) {
            if (vipPrice > couponMinPrice) couponChecked = true;
            else
              Toast.makeText(this, "优惠券需要满" + couponMinPrice + "元才能使用", Toast.LENGTH_LONG).show();
          }
          else { //超级会员
            if (svipPrice > couponMinPrice) couponChecked = true;
            else
              Toast.makeText(this, "优惠券需要满" + couponMinPrice + "元才能使用", Toast.LENGTH_LONG).show();
          }
        }
        updateCouponPrice();
        
        break;
      case R.id.relative_user:
        // Only guests get a response; a tap by a logged-in user does nothing.
        if (TextUtils.isEmpty(userId)) {
          // 跳转登录页
          LoginActivity.startLogin(this, "3");
        }
        break;
    }
  }
  
  @Override
  public void onBackPressed() {
    handleBack();
  }
  
  /**
   * Finishes at once when finishing is set, on the second press, or for members. On the first
   * press by a logged-in non-member, it asks the server for an available coupon instead, with
   * results going to MyVipCouponConsumer and MyVipErrorConsumer3. A guest finishes.
   */
  public final void handleBack() {
    backPressCount++;
    if (finishing || backPressCount > 1 || ToastUtils.isVip() || ToastUtils.isSvip())
      finish();
    else {
      if (!finishing) { //弹窗领取优惠券
        String type = "0";
        if (ToastUtils.isVip()) {
          type = vipTypeFromUserRich;
        }
        if (!TextUtils.isEmpty(userId)) {
          orderDisposable = ApiClient.getInstance().queryCouponsAvailable(createTime, type).subscribe(
            new MyVipCouponConsumer(this),
            new MyVipErrorConsumer3(this)
          );
        }
        else finish();
      }
    }
  }
  
  /**
   * Replaced in onCreate with the lists parsed from the cached config, before the adapters are
   * built.
   */
  public List<VipPriceModel> vipPriceList = new ArrayList<>();
  public List<SVipPriceModel> svipPriceList = new ArrayList<>();
  
  /**
   * Sent with each order and also handed to VipOrderHandler.
   */
  public String payType = "2"; //1 支付宝 2 微信
  public String loginSource = ""; //登录方式
  public boolean rulesCollapsed = true;
  /**
   * Recomputed from the plan price against couponMinPrice on each tab redraw and plan tap, which
   * overrides a manual untick. The listener classes also set it directly through three accessors.
   */
  public boolean couponChecked = true;
  
  /**
   * When true, handleBack finishes without requesting a coupon.
   */
  public boolean finishing;
  
  /**
   * Turns the price fields and coupon state into the shown total, the discount label and the
   * couponId for the next order. Example on the super tab, with svipPrice 98, discountMoney 10, a
   * coupon rmb of "10" and exclusiveMoney 20: ticked shows (优惠30元) and ¥68.0, and unticked shows
   * ¥78.0 plus (优惠20元) when an exclusive id is set.
   */
  public final void updateCouponPrice() {
    if (couponChecked && selectedCoupon != null) {
      tvCouponPrice.setVisibility(View.VISIBLE);
      if (optType == 0) {
        // The (int) cast drops the fraction, so a coupon rmb of 9.9 is labelled 9.
        tvCouponPrice.setText(JsonUtils.newBuilder("(优惠").append((int) Double.parseDouble(selectedCoupon.getRmb())).append("元)").toString());
      }
      else {
        double coup = Double.parseDouble(selectedCoupon.getRmb()) + exclusiveMoney;
        tvCouponPrice.setText(JsonUtils.newBuilder("(优惠").append((int) coup).append("元)").toString());
      }
      imgSelectCoupon.setImageResource(R.drawable.vip_icon_selected);
      // couponId is assigned only in this method, so coupon-related field changes reach orders
      // only after it runs.
      couponId = selectedCoupon.getYhqid();
      if (optType == 0) {
        tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(vipPrice - discountMoney).toString());
      }
      else {
        tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(svipPrice - discountMoney - exclusiveMoney).toString());
      }
    }
    else {
      tvCouponPrice.setVisibility(View.GONE);
      imgSelectCoupon.setImageResource(R.drawable.vip_icon_unselect);
      couponId = "";
      if (optType == 0) { //普通vip
        tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(vipPrice).toString());
      }
      else {   //super vip
        tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(svipPrice - exclusiveMoney).toString());
        if (!TextUtils.isEmpty(exclusiveCouponId) && exclusiveMoney > 0) { //专属优惠价
          tvCouponPrice.setVisibility(View.VISIBLE);
          tvCouponPrice.setText(JsonUtils.newBuilder("(优惠").append((int) exclusiveMoney).append("元)").toString());
        }
      }
    }
  }
  
  public final void loadSvipInfo() {
    // The result goes to UserWealthConsumer. The call replaces the orderDisposable reference.
    orderDisposable = ApiClient.getInstance().queryUserInfo().subscribe(
      new UserWealthConsumer(this),
      new VipErrorHandler(this)
    );
  }
  
  public final void loadCouponList() {
    // The coupon list result goes to MyVipCouponConsumer2, and errors go to
    // VipDismissErrorHandler.
    disposable = ApiClient.getInstance().queryCoupons().subscribe(new MyVipCouponConsumer2(this), new VipDismissErrorHandler(this));
  }
  
  /**
   * Redraws the tab headers, lists, power rows and buttons for optType. The selected header is
   * 37dp tall and the other 32dp. It recomputes couponChecked from that tab's price and ends with
   * updateCouponPrice, which overwrites the total written here.
   */
  public final void refreshPriceTab() {
    int width = ToastUtils.dp2px(this, 37.0F);
    int width2 = ToastUtils.dp2px(this, 32.0F);
    
    if (optType == 0) { //普通会员
      linearGeneral.setSelected(true);
      linearSuper.setSelected(false);
      relativeGeneralPriceList.setVisibility(View.VISIBLE);
      relativeSvipPriceList.setVisibility(View.GONE);
      btnOpenVip.setBackgroundResource(R.drawable.bg_36a3ff_6_selector);
      linearGeneralPower.setVisibility(View.VISIBLE);
      linearSuperPower.setVisibility(View.GONE);
      linearExclusive.setVisibility(View.GONE);
      ViewGroup.LayoutParams generalParams = linearGeneral.getLayoutParams();
      generalParams.height = width;
      linearGeneral.setLayoutParams(generalParams);
      ViewGroup.LayoutParams superParams = linearSuper.getLayoutParams();
      superParams.height = width2;
      linearSuper.setLayoutParams(superParams);
      //重新计算并显示价格
      tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(vipPrice - discountMoney).toString());
      tvConfirm.setBackgroundResource(R.drawable.bg_36a3ff_0_selector);
      couponChecked = vipPrice > couponMinPrice;
    }
    else { //超级会员
      linearGeneral.setSelected(false);
      linearSuper.setSelected(true);
      relativeGeneralPriceList.setVisibility(View.GONE);
      relativeSvipPriceList.setVisibility(View.VISIBLE);
      btnOpenVip.setBackgroundResource(R.drawable.bg_e5c48c_6_selector);
      linearGeneralPower.setVisibility(View.GONE);
      linearSuperPower.setVisibility(View.VISIBLE);
      ViewGroup.LayoutParams generalParams = linearGeneral.getLayoutParams();
      generalParams.height = width2;
      linearGeneral.setLayoutParams(generalParams);
      ViewGroup.LayoutParams superParams = linearSuper.getLayoutParams();
      superParams.height = width;
      linearSuper.setLayoutParams(superParams);
      //重新计算并显示价格
      tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(svipPrice - discountMoney - exclusiveMoney).toString());
      tvConfirm.setBackgroundResource(R.drawable.bg_e5c48c_0_selector);
      couponChecked = svipPrice > couponMinPrice;
      if (!TextUtils.isEmpty(exclusiveCouponId)) {
        linearExclusive.setVisibility(View.VISIBLE);
        tvExclusiveMoney.setText(JsonUtils.newBuilder("¥").append((int) exclusiveMoney).append("元").toString());
      }
      else {
        linearExclusive.setVisibility(View.GONE);
        // With no exclusive coupon for the chosen super plan, the amount is cleared so the total
        // no longer subtracts it.
        exclusiveMoney = 0;
      }
    }
    updateCouponPrice();
  }
  
  /**
   * Keyed on the selected plan code vipType, not the user's level. INVISIBLE keeps the tip's
   * layout space.
   */
  public final void refreshBuyTips() {
    if ("4".equals(vipType)) tvBuyTips.setVisibility(View.INVISIBLE);
    else tvBuyTips.setVisibility(View.VISIBLE);
  }
  
  @SuppressLint("CheckResult")
  public void payOrder(String status, String tradeNo) {
    ApiClient.getInstance().reportPayFailure(status, tradeNo).subscribe(
      new MyVipPayResultConsumer(this),
      new MyVipErrorConsumer2(this)
    );
  }
  
  public final void queryOrder() {
    // A progress dialog is shown first. VipOrderQueryCallback receives the result, and
    // VipErrorConsumer receives errors.
    showProgressDialog("正在查询");
    disposable = ApiClient.getInstance().queryOrder(tradeNo).subscribe(
      new VipOrderQueryCallback(this),
      new VipErrorConsumer(this)
    );
  }
  
  /**
   * Reads the cached userrich again and redraws the member badge, expiry text and button labels.
   * The super check comes before the regular one, so a user who is both gets the super view.
   */
  public final void refreshVipStatus() {
    //获取userrich
    String userrichStr = PrefUtils.getString(BaseApplication.appContext, "userrich", "");
    LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) JsonUtils.fromJson(userrichStr, LoginWechatResponse.UserrichBean.class);
    if (userrichBean == null) {
      tvSvipTextNum.setVisibility(View.GONE);
      return;
    }
    String viptime = userrichBean.getViptime();
    // Precondition: viptime and sviptime are non-null, since length() is called on them. Longer
    // values keep their first 10 characters, so a 19-character value is cut to 10.
    if (viptime.length() > 10) viptime = viptime.substring(0, 10);
    String vipTime = viptime;
    String sviptime = userrichBean.getSviptime();
    if (sviptime.length() > 10) sviptime = sviptime.substring(0, 10);
    String sviptTime = sviptime;
    vipTypeFromUserRich = userrichBean.getViptype();
    userrichBean.getSviptype();
    
    if (ToastUtils.isSvip()) {
      //超级vip
      tvUserTips.setText("超级VIP会员将于 " + sviptTime + " 到期");
      ((RequestBuilder) JsonUtils.loadResource(R.drawable.mine_icon_super_vip, Glide.with(this))).into(imgVip);
      tvConfirm.setText("支付");
      btnOpenVip.setText("支付");
      // These locals are read fresh from preferences and shadow the field. The text-count query
      // runs if either value is non-empty.
      String did = PrefUtils.getString(BaseApplication.appContext, "did", "");
      String userId = PrefUtils.getString(BaseApplication.appContext, "userId", "");
      if (!TextUtils.isEmpty(did) || !TextUtils.isEmpty(userId)) {
        svipCountDisposable = ApiClient.getInstance().queryTextNum().subscribe(
          new TextNumConsumer(this),
          new TextNumErrorConsumer(this)
        );
      }
      else {
        tvSvipTextNum.setVisibility(View.GONE);
      }
    }
    else if (ToastUtils.isVip()) {
      if ("4".equals(vipTypeFromUserRich))
        tvUserTips.setText("普通VIP会员 " + "永久免费");
      else
        tvUserTips.setText("普通VIP会员将于 " + vipTime + " 到期");
      ((RequestBuilder) JsonUtils.loadResource(R.drawable.icon_vip_light, Glide.with(this))).into(imgVip);
      tvConfirm.setText("支付");
      btnOpenVip.setText("支付");
      tvSvipTextNum.setVisibility(View.GONE);
    }
    else {
      tvUserTips.setText("您还没有开通会员哦~");
      ((RequestBuilder) JsonUtils.loadResource(R.drawable.icon_vip_gray, Glide.with(this))).into(imgVip);
      tvConfirm.setText("立即开通");
      btnOpenVip.setText("立即开通");
      tvSvipTextNum.setVisibility(View.GONE);
    }
  }
  
  /**
   * The parameters shadow the vipType and payType fields, and the callers pass the field values.
   * The progress dialog is shown before the coupon JSON is built.
   */
  public final void submitOrder(String vipType, String payType, String svip) {
    showProgressDialog("正在处理");
    String couponParams = "";
    // Builds {"yhqid": list} from couponId then exclusiveCouponId, skipping empty ones, and only
    // if at least one is set; otherwise couponParams stays empty. On a JSONException, couponParams
    // stays empty and the order still goes out without coupons.
    if (!TextUtils.isEmpty(couponId) || !TextUtils.isEmpty(exclusiveCouponId)) {
      JSONObject jsonObject = new JSONObject();
      try {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(couponId)) list.add(couponId);
        if (!TextUtils.isEmpty(exclusiveCouponId)) list.add(exclusiveCouponId);
        String listStr = ToastUtils.listToString(list);
        LogUtils.debug("MyVipActivity", "优惠券传参：" + listStr);
        jsonObject.put("yhqid", listStr);
        couponParams = jsonObject.toString();
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    // The result goes to VipOrderHandler together with this payType, and errors go to
    // VipOrderErrorConsumer.
    disposable = ApiClient.getInstance().openVipMonth(vipType, payType, couponParams, svip).subscribe(
      new VipOrderHandler(this, payType),
      new VipOrderErrorConsumer(this)
    );
  }
  
  public final void showImageDialog(String src) {
    // A new dialog is built on each call. Only the latest reference is kept, which is the one
    // onDestroy dismisses.
    imageDialog = new ImageDialog(this);
    imageDialog.setType(src);
    imageDialog.setOnClickBottomListener(new VipImageDialogListener(this));
    imageDialog.show();
  }
  
  public final void showCouponDialog(String msg, String couponType, String couponId, String payType) {
    CouponDialog couponDialog = new CouponDialog(this);
    couponDialog.setCouponMoney(msg);
    couponDialog.setCouponType(couponType);
    // Cannot be dismissed by the user; MyVipCouponDialogCallback receives the coupon id, this
    // dialog and payType.
    couponDialog.setCloseMode(0);
    couponDialog.setDismissable(false);
    couponDialog.setOnClickBottomListener(new MyVipCouponDialogCallback(this, couponId, couponDialog, payType));
    couponDialog.show();
  }
  
  public final void claimCoupon(String couponId, String type) {
    // Type "1" shows the claiming message and any other value shows the giving-up message. The
    // same type is passed to the server and to CouponReceiveCallback.
    if ("1".equals(type)) {
      showProgressDialog("正在领取");
    }
    else {
      showProgressDialog("正在放弃");
    }
    orderDisposable = ApiClient.getInstance().receiveCoupon(couponId, type).subscribe(
      new CouponReceiveCallback(this, type),
      new MyVipErrorCallback(this)
    );
  }
  
  @Override
  public void onSuccess() {
    //检测支付结果
    queryRetryCount = 0;
    queryOrder();
  }
  
  @Override
  public void onCancel() {
    // Cancel and failure report different status codes for the same tradeNo. Only cancel shows a
    // toast.
    payOrder("20", tradeNo);
    ToastUtils.showToast("支付已取消");
  }
  
  @Override
  public void onFailure() {
    payOrder("2", tradeNo);
  }
  
  /**
   * Built at construction with this activity and exposed through getLoginCallback.
   */
  public final XiaomiUtils.PayDialogCallback loginCallback = new MyVipCallback(this);
  public XiaomiUtils loginHelper;
  
  @Override
  public void onItemClick2(View view, int position) {
    // Positions outside the list are ignored. vipPrice must be updated before couponChecked is
    // recomputed and updateCouponPrice redraws. For example, a 68 plan with a 50 threshold ticks
    // the coupon.
    if (position >= 0 && position < vipPriceList.size()) {
      vipType = vipPriceList.get(position).getViptype();
      vipAdapter.selectedPosition = position;
      vipAdapter.notifyDataSetChanged();
      vipPrice = Double.parseDouble(vipPriceList.get(position).getRmb());
      tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(vipPrice - discountMoney).toString());
      refreshBuyTips();
      vipSelectedPos = position;
      couponChecked = vipPrice > couponMinPrice;
      updateCouponPrice();
    }
  }
  
  @Override
  public void onItemClick(View view, int position) {
    if (position >= 0 && position < svipPriceList.size()) {
      // exclusiveCouponId is always overwritten, even with an empty value. exclusiveMoney changes
      // only for a non-empty yhrmb, and otherwise keeps its old value until refreshPriceTab clears
      // it for an empty id.
      exclusiveCouponId = svipPriceList.get(position).getYhqid(); //专属券id
      String yhRmb = svipPriceList.get(position).getYhrmb();
      if (!TextUtils.isEmpty(yhRmb)) exclusiveMoney = Double.parseDouble(yhRmb);
      svipType = svipPriceList.get(position).getViptype();
      svipAdapter.selectedPosition = position;
      svipAdapter.notifyDataSetChanged();
      svipPrice = Double.parseDouble(svipPriceList.get(position).getRmb());
      tvTotalPrice.setText(JsonUtils.newBuilder("¥").append(svipPrice - discountMoney - exclusiveMoney).toString());
      refreshBuyTips();
      // refreshPriceTab redraws the tab with the new super price and exclusive row before the
      // coupon state is recomputed.
      refreshPriceTab();
      couponChecked = svipPrice > couponMinPrice;
      updateCouponPrice();
      svipSelectedPos = position;
    }
  }
  
  /**
   * The extra key must match the one onCreate reads.
   */
  public static void start(Context context, int optType) {
    Intent intent = new Intent(context, MyVipActivity.class);
    intent.putExtra("currentOptType", optType);
    context.startActivity(intent);
  }
  
  // Other names the callers use for start
  public static void launch(Context context, int optType) {
    start(context, optType);
  }
  
  public static void openVipTab(Context context, int optType) {
    start(context, optType);
  }
  
  public static void startVipActivity(Context context, int optType) {
    start(context, optType);
  }
  
  // Accessors used by the listener classes
  public static String getCouponId(MyVipActivity activity) {
    return activity.couponId;
  }
  
  public static QryCouponResponse.ModelBean getSelectedCoupon(MyVipActivity activity) {
    return activity.selectedCoupon;
  }
  
  public static void setSelectedCoupon(MyVipActivity activity, QryCouponResponse.ModelBean coupon) {
    activity.selectedCoupon = coupon;
  }
  
  public static CouponCountdownTimer getCountDownTimer(MyVipActivity activity) {
    return activity.countDownTimer;
  }
  
  public static void setCountDownTimer(MyVipActivity activity, CouponCountdownTimer timer) {
    activity.countDownTimer = timer;
  }
  
  /** The coupon row is shown, so the coupon starts ticked. */
  public static void setCouponVisible(MyVipActivity activity, boolean visible) {
    activity.couponChecked = visible;
  }
  
  /**
   * Writes the same couponChecked flag as setCouponVisible and setCouponEnabled. Nothing is
   * redrawn until updateCouponPrice or refreshCouponPrice runs.
   */
  public static void setCouponsLoaded(MyVipActivity activity, boolean loaded) {
    activity.couponChecked = loaded;
  }
  
  public static void setCouponEnabled(MyVipActivity activity, boolean enabled) {
    activity.couponChecked = enabled;
  }
  
  /** The coupon amount, taken off the price while the coupon is ticked. */
  public static void setRmbPrice(MyVipActivity activity, double rmb) {
    activity.discountMoney = rmb;
  }
  
  /** The price the coupon needs (rmbtj). */
  public static void setRmbtjPrice(MyVipActivity activity, double rmbtj) {
    // updateCouponPrice does not check the threshold itself. It is compared in onClick,
    // refreshPriceTab, onItemClick2 and onItemClick.
    activity.couponMinPrice = rmbtj;
  }
  
  public static double getCouponMinPrice(MyVipActivity activity) {
    return activity.couponMinPrice;
  }
  
  public static double getDiscountMoney(MyVipActivity activity) {
    return activity.discountMoney;
  }
  
  public static double getExclusiveMoney(MyVipActivity activity) {
    return activity.exclusiveMoney;
  }
  
  public static void refreshCouponPrice(MyVipActivity activity) {
    activity.updateCouponPrice();
  }
  
  public static List<VipPriceModel> getVipPriceList(MyVipActivity activity) {
    return activity.vipPriceList;
  }
  
  public static List<SVipPriceModel> getSvipPriceList(MyVipActivity activity) {
    return activity.svipPriceList;
  }
  
  public static int getVipSelectedPos(MyVipActivity activity) {
    return activity.vipSelectedPos;
  }
  
  public static int getSvipSelectedPos(MyVipActivity activity) {
    return activity.svipSelectedPos;
  }
  
  public static String getVipType(MyVipActivity activity) {
    return activity.vipType;
  }
  
  public static void setVipType(MyVipActivity activity, String vipType) {
    activity.vipType = vipType;
  }
  
  public static String getSvipType(MyVipActivity activity) {
    return activity.svipType;
  }
  
  public static void setSvipType(MyVipActivity activity, String svipType) {
    activity.svipType = svipType;
  }
  
  public static double getVipPrice(MyVipActivity activity) {
    return activity.vipPrice;
  }
  
  public static void setVipPrice(MyVipActivity activity, double price) {
    // Changes only the field; the shown total follows on the next refresh.
    activity.vipPrice = price;
  }
  
  public static double getSvipPrice(MyVipActivity activity) {
    return activity.svipPrice;
  }
  
  public static void setSvipPrice(MyVipActivity activity, double price) {
    activity.svipPrice = price;
  }
  
  /** The exclusive coupon that comes with a super VIP plan. */
  public static void setSvipCouponId(MyVipActivity activity, String couponId) {
    // refreshPriceTab shows the exclusive row only while this is non-empty, and submitOrder adds
    // it to the coupon list.
    activity.exclusiveCouponId = couponId;
  }
  
  public static void setSvipCouponPrice(MyVipActivity activity, double money) {
    activity.exclusiveMoney = money;
  }
  
  public static VipListRecycleAdapter getVipAdapter(MyVipActivity activity) {
    return activity.vipAdapter;
  }
  
  public static SVipListRecycleAdapter getSvipAdapter(MyVipActivity activity) {
    return activity.svipAdapter;
  }
  
  public static void refreshBuyTipsOf(MyVipActivity activity) {
    activity.refreshBuyTips();
  }
  
  public static void refreshPriceTabOf(MyVipActivity activity) {
    activity.refreshPriceTab();
  }
  
  public static int getOptType(MyVipActivity activity) {
    return activity.optType;
  }
  
  public static String getPayType(MyVipActivity activity) {
    return activity.payType;
  }
  
  public static String getLoginSource(MyVipActivity activity) {
    return activity.loginSource;
  }
  
  public static String getTradeNo(MyVipActivity activity) {
    return activity.tradeNo;
  }
  
  public static void setTradeNo(MyVipActivity activity, String tradeNo) {
    // Must be set before a payment outcome arrives, since onSuccess, onCancel and onFailure all
    // send tradeNo.
    activity.tradeNo = tradeNo;
  }
  
  public static XiaomiUtils getLoginHelper(MyVipActivity activity) {
    return activity.loginHelper;
  }
  
  public static XiaomiUtils.PayDialogCallback getLoginCallback(MyVipActivity activity) {
    return activity.loginCallback;
  }
  
  public static int getQueryRetryCount(MyVipActivity activity) {
    return activity.queryRetryCount;
  }
  
  public static void nextQueryRetry(MyVipActivity activity) {
    // The only place queryRetryCount is increased. onSuccess resets it to 0.
    activity.queryRetryCount++;
  }
  
  public static void queryOrderOf(MyVipActivity activity) {
    activity.queryOrder();
  }
  
  public static void loadCouponListOf(MyVipActivity activity) {
    activity.loadCouponList();
  }
  
  public static void refreshSvipInfo(MyVipActivity activity) {
    activity.loadSvipInfo();
  }
  
  /** Shows the image dialog of that type, e.g. "vipSuccess" after a paid order. */
  public static void sendResult(MyVipActivity activity, String type) {
    activity.showImageDialog(type);
  }
  
  public static ImageDialog getImageDialog(MyVipActivity activity) {
    return activity.imageDialog;
  }
  
  public static void showCouponDialog(MyVipActivity activity, String msg, String couponType, String couponId, String payType) {
    activity.showCouponDialog(msg, couponType, couponId, payType);
  }
  
  public static void claimCoupon(MyVipActivity activity, String couponId, String type) {
    activity.claimCoupon(couponId, type);
  }
  
}
