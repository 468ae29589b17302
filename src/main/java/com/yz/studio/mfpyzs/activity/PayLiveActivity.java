/*
 * Runs a payment screen for one work. It is launched through start with the work id, name, text
 * length, two amounts, a speaker JSON string and the text. onCreate parses the speaker, shows the
 * text length, total price, speaker avatar and text, and registers the activity as a PayCallback.
 * On Xiaomi devices with a speaker, it also creates and logs in a XiaomiUtils helper. Tapping
 * tv_pay creates a cash order with the payWay chosen in the radio group. Payment outcomes arrive
 * in onSuccess, onCancel or onFailure, which query the order or report a status code; static
 * helpers expose orderNo, queryCount, payWay and other state to listener classes.
 */
package com.yz.studio.mfpyzs.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;

import app.common.JsonUtils;
import app.ui.listener.PayLiveErrorCallback;
import app.ui.listener.PayLiveErrorConsumer;
import app.ui.listener.PayLiveErrorConsumer2;
import app.ui.listener.PayLivePayCallback;
import app.ui.listener.PayLiveResultConsumer;
import app.ui.listener.PayLiveResultConsumer2;
import app.ui.listener.PayLiveUploadCallback;
import app.net.api.ApiClient;
import app.pay.PayCallback;
import app.pay.PayCallbackManager;
import app.util.ToastUtils;
import app.util.XiaomiUtils;

import io.reactivex.disposables.Disposable;

public class PayLiveActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, PayCallback {
    public TextView title;
    public TextView tvTextNumber;
    public TextView tvAllPayMoney;
    public TextView tvContent;
    public ImageView imgHead;
    public RadioGroup rgPayway;
    public Disposable disposable;
    public String wkid;
    public String wkname;
    public int textLength;
    /**
     * Amounts as whole numbers from the intent; totalMoney is their sum as a string.
     */
    public int textMoney;
    public int videoMoney;
    public String speakerDetail;
    public String liveText;

    public LiveSpeakerResponse.ModelBean.LivespeakerListBean speaker;
    public String orderNo;

    /**
     * The default "2" matches the rb_wechat case in onCheckedChanged; "1" matches rb_alipay.
     */
    public String payWay = "2";
    public String totalMoney;

    // Accessors used by the listener classes.
    public static String getOrderNo(PayLiveActivity activity) {
        return activity.orderNo;
    }

    public static String setOrderNo(PayLiveActivity activity, String orderNo) {
        activity.orderNo = orderNo;
        return orderNo;
    }

    public static String getTotalMoney(PayLiveActivity activity) {
        return activity.totalMoney;
    }

    public static XiaomiUtils.PayDialogCallback getPayListener(PayLiveActivity activity) {
        return activity.payListener;
    }

    public static XiaomiUtils getPayHelper(PayLiveActivity activity) {
        return activity.payHelper;
    }

    public static int getQueryCount(PayLiveActivity activity) {
        return activity.queryCount;
    }

    /**
     * Returns the old count and then increments it, so 0 becomes 1 and the call returns 0.
     */
    public static int nextQueryCount(PayLiveActivity activity) {
        return activity.queryCount++;
    }

    /**
     * Returns the value just stored.
     */
    public static int setQueryCount(PayLiveActivity activity, int queryCount) {
        activity.queryCount = queryCount;
        return queryCount;
    }

    public static void queryOrder(PayLiveActivity activity) {
        activity.queryOrderStatus();
    }

    public static LiveSpeakerResponse.ModelBean.LivespeakerListBean getSpeaker(PayLiveActivity activity) {
        return activity.speaker;
    }

    public static String getPayWay(PayLiveActivity activity) {
        return activity.payWay;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pay:
                // The order is created with "2" as both the first and the last argument. The
                // result consumer also gets the chosen payWay.
                String pw = payWay;
                String mm = totalMoney;
                String w = wkid;
                String mt = wkname;
                showProgressDialog("正在处理");
                disposable = ApiClient.getInstance().createCashOrder("2", pw, "0", mm, w, mt, "", "2")
                        .subscribe(new PayLiveResultConsumer(this, pw), new PayLiveErrorConsumer(this));
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only rb_wechat and rb_alipay change payWay; any other id keeps the previous value.
        switch (i) {
            case R.id.rb_wechat:
                //选中了微信支付
                payWay = "2";
                break;
            case R.id.rb_alipay:
                //选中了支付宝支付
                payWay = "1";
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_live);
        ButterKnife.bind(this);

        title.setText("支付");
        // Registered so payment callbacks reach this activity; onDestroy unregisters it.
        PayCallbackManager.getInstance(this).register(this);

        Intent intent = getIntent();
        if (intent != null) {
            wkid = intent.getStringExtra("wkid");
            wkname = intent.getStringExtra("wkname");
            textLength = intent.getIntExtra("textLength", 0);
            textMoney = intent.getIntExtra("textMoney", 0);
            videoMoney = intent.getIntExtra("videoMoney", 0);
            speakerDetail = intent.getStringExtra("speakerDetail");
            liveText = intent.getStringExtra("liveText");

            // Gson returns null for a null string. A missing speakerDetail therefore leaves
            // speaker null, and the avatar, text and Xiaomi block below are skipped.
            speaker = new Gson().fromJson(speakerDetail, LiveSpeakerResponse.ModelBean.LivespeakerListBean.class);

        }

        // Missing amount extras default to 0. For example, textMoney 30 and videoMoney 20 give
        // "50", shown as "¥50".
        totalMoney = String.valueOf(textMoney + videoMoney);

        // For example, a textLength of 120 shows as "120字".
        tvTextNumber.setText(String.valueOf(textLength) + "字");
        tvAllPayMoney.setText(JsonUtils.newBuilder("¥").append(totalMoney).toString());

        if (speaker != null) {
            ((RequestBuilder) JsonUtils.prepareRequest((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .load(speaker.getCover()).centerCrop()).placeholder(R.drawable.default_head))
                    .error(R.drawable.default_head)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imgHead);

            tvContent.setText(liveText);

            // payHelper stays null unless this branch runs, so getPayHelper can return null.
            if (XiaomiUtils.isXiaomi()) {
                payHelper = new XiaomiUtils(this);
                payHelper.login();
            }
        }
        // Attached after setup, so only later selection changes update payWay from its default.
        rgPayway.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending order or query request is disposed before the callback registration is
        // removed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        PayCallbackManager.getInstance(this).unregister(this);
    }

    @Override
    public void onCancel() {
        // Cancel reports "20" and onFailure reports "2" for orderNo through reportPayFailure.
        updateOrderStatus("20", orderNo);
        ToastUtils.show("支付已取消");
    }

    @Override
    public void onSuccess() {
        // The count is restarted for each success callback before the first status query.
        queryCount = 0;
        queryOrderStatus();
    }

    @Override
    public void onFailure() {
        updateOrderStatus("2", orderNo);
    }

    /**
     * The subscription is not stored, so onDestroy does not dispose it. Results go to
     * PayLiveUploadCallback and errors to PayLiveErrorCallback.
     */
    @SuppressLint("CheckResult")
    public void updateOrderStatus(String tc, String on) {
        ApiClient.getInstance().reportPayFailure(tc, on)
                .subscribe(new PayLiveUploadCallback(this), new PayLiveErrorCallback(this));
    }

    /**
     * Field initializers run during construction wherever they appear. payListener therefore
     * already holds a callback built with this activity before onCreate.
     */
    public final XiaomiUtils.PayDialogCallback payListener = new PayLivePayCallback(this);
    public XiaomiUtils payHelper;
    public int queryCount = 0;

    public final void queryOrderStatus() {
        // Replaces the order creation subscription in disposable, so onDestroy disposes whichever
        // request ran last.
        showProgressDialog("正在查询");
        disposable = ApiClient.getInstance().queryOrder(orderNo)
                .subscribe(new PayLiveResultConsumer2(this), new PayLiveErrorConsumer2(this));
    }

    /**
     * The extra keys written here are the ones onCreate reads. A key renamed on only one side
     * leaves that value at its default, null or 0.
     */
    public static void start(Context context, String wkid, int textLength, int textMoney, int videoMoney, String wkname, String speakerDetail, String liveText) {
        Intent starter = new Intent(context, PayLiveActivity.class);
        starter.putExtra("wkid", wkid);
        starter.putExtra("textLength", textLength);
        starter.putExtra("textMoney", textMoney);
        starter.putExtra("videoMoney", videoMoney);
        starter.putExtra("wkname", wkname);
        starter.putExtra("speakerDetail", speakerDetail);
        starter.putExtra("liveText", liveText);
        context.startActivity(starter);
    }
}
