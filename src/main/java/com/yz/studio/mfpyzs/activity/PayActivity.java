/*
 * Runs a payment screen. It reads the amount, work id, title and exportType from the launching
 * intent, lets the user pick WeChat or Alipay, and creates a cash order with the chosen payWay.
 * The activity registers with PayCallbackManager as a PayCallback, so a payment outcome arrives
 * through onSuccess, onCancel or onFailure. Success starts order status queries whose attempts are
 * counted in queryCount, while cancel and failure report a status code for orderNo.
 * finishWithResult records an analytics event and returns a result code derived from exportType.
 */
package com.yz.studio.mfpyzs.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.common.JsonUtils;
import common.util.PrefUtils;
import app.ui.listener.PayErrorConsumer;
import app.ui.listener.PayErrorHandler;
import app.main.core.feature.listener.PayQueryConsumer;
import app.main.core.feature.listener.PayQueryErrorHandler;
import app.ui.listener.PayResultConsumer;
import app.main.core.feature.listener.PayStatusConsumer;
import app.net.api.ApiClient;
import app.pay.PayCallback;
import app.pay.PayCallbackManager;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.HashMap;

public class PayActivity extends BaseActivity implements PayCallback {

    public TextView title;
    public ImageView imgGoldSelect;
    public ImageView imgWxSelect;
    public ImageView imgAliSelect;
    public TextView tvGold;

    /**
     * Read from the intent and -1 when absent. finishWithResult only sets a result and finishes
     * for 0 through 5.
     */
    public int exportType = -1;
    public String payMoney;

    public String musicTitle;
    public String wkid;
    public Disposable disposable;
    public int queryCount = 0;
    public String orderNo;

    /**
     * The default "2" matches the WeChat branch of refreshPayWaySelection; "1" selects Alipay and
     * "0" the gold icon.
     */
    public String payWay = "2";
    public String payType = "2";

    public PayActivity() {
        new DecimalFormat("##.##");
    }

    // Accessors used by the listener classes.
    public static String getOrderNo(PayActivity activity) {
        return activity.orderNo;
    }

    public static String setOrderNo(PayActivity activity, String orderNo) {
        activity.orderNo = orderNo;
        return orderNo;
    }

    public static int getQueryCount(PayActivity activity) {
        return activity.queryCount;
    }

    /**
     * Returns the count before incrementing. The first call after onSuccess returns 0 and leaves
     * queryCount at 1.
     */
    public static int incrementQueryCount(PayActivity activity) {
        return activity.queryCount++;
    }

    public static void runOrderQuery(PayActivity activity) {
        activity.queryOrderStatus();
    }

    public void onClick(View view) {
        // Ids without a case here, such as img_buy_gold, ll_gold_pay and ll_open_vip, do nothing
        // in this method.
        switch (view.getId()) {
            case R.id.btn_pay:
                // The fields are copied into locals before the progress dialog is shown and the
                // order is created. PayResultConsumer also receives the chosen payWay.
                String pt = payType;
                String pw = payWay;
                String pm = payMoney;
                String w = wkid;
                String mt = musicTitle;
                showProgressDialog("正在处理");
                disposable = ApiClient.getInstance().createCashOrder(pt, pw,"0", pm, w, mt, "", "0")
                        .subscribe(new PayResultConsumer(this, pw), new PayErrorConsumer(this));
                break;
            case R.id.ll_wx_pay:
                // Both pay options set payType to "2" and differ only in payWay. The icons are
                // then redrawn to match.
                payWay = "2";
                payType = "2";
                refreshPayWaySelection();
                break;
            case R.id.ll_ali_pay:
                payWay = "1";
                payType="2";
                refreshPayWaySelection();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);

        title.setText("支付");

        // Registered so payment callbacks reach this activity; onDestroy unregisters it.
        PayCallbackManager.getInstance(this).register(this);

        PrefUtils.getString(BaseApplication.appContext, "userId", "");

        refreshPayWaySelection();

        Intent intent = getIntent();
        if (intent != null) {
            // Extras missing from the intent leave payMoney and the other strings null and
            // exportType at -1.
            exportType = intent.getIntExtra("exportType", -1);
            musicTitle = intent.getStringExtra("musicTitle");
            payMoney = intent.getStringExtra("payMoney");
            wkid = intent.getStringExtra("wkid");
        }

        tvGold.setText(payMoney+"元");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PayCallbackManager.getInstance(this).unregister(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Highlights exactly one of the three icons for payWay "0", "2" or "1". Any other value leaves
     * the icons unchanged.
     */
    public final void refreshPayWaySelection() {
        if ("0".equals(payWay)) {
            imgGoldSelect.setImageResource(R.drawable.pay_select_icon);
            imgWxSelect.setImageResource(R.drawable.pay_unselect_icon);
            imgAliSelect.setImageResource(R.drawable.pay_unselect_icon);
        } else if ("2".equals(payWay)) {
            imgGoldSelect.setImageResource(R.drawable.pay_unselect_icon);
            imgWxSelect.setImageResource(R.drawable.pay_select_icon);
            imgAliSelect.setImageResource(R.drawable.pay_unselect_icon);
        } else if ("1".equals(payWay)) {
            imgGoldSelect.setImageResource(R.drawable.pay_unselect_icon);
            imgWxSelect.setImageResource(R.drawable.pay_unselect_icon);
            imgAliSelect.setImageResource(R.drawable.pay_select_icon);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PrefUtils.getString(BaseApplication.appContext, "userId", "");
    }

    @Override
    public void onCancel() {
        // Cancel reports code "20" and onFailure reports "2" for the current orderNo through the
        // same call.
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
     * PayStatusConsumer and errors to PayErrorHandler.
     */
    @SuppressLint("CheckResult")
    public void updateOrderStatus(String tc, String on) {
        ApiClient.getInstance().reportPayFailure(tc, on).subscribe(new PayStatusConsumer(this), new PayErrorHandler(this));
    }

    public final void queryOrderStatus() {
        // Replaces the order creation subscription in disposable, so onDestroy disposes whichever
        // request ran last.
        showProgressDialog("正在查询");
        disposable = ApiClient.getInstance().queryOrder(orderNo)
                .subscribe(new PayQueryConsumer(this), new PayQueryErrorHandler(this));
    }

    public static void finishWithResult(PayActivity activity) {
        // Any payWay other than "1" is reported with the WeChat label, including "0".
        String orderType = "微信";
        if ("1".equals(activity.payWay)) {
            orderType = "支付宝";
        }
        HashMap map = JsonUtils.mapOf("payMoney", activity.payMoney, "payType", orderType);
        MobclickAgent.onEventObject(PrefUtils.context, "user-pay", map);

        // Result codes follow (exportType + 1) * 100 + 1, so exportType 2 gives 301. Any other
        // exportType, including the default -1, neither sets a result nor finishes.
        switch (activity.exportType) {
            case 0:
                activity.setResult(101, new Intent());
                activity.finish();
                break;
            case 1:
                activity.setResult(201, new Intent());
                activity.finish();
                break;
            case 2:
                activity.setResult(301, new Intent());
                activity.finish();
                break;
            case 3:
                activity.setResult(401, new Intent());
                activity.finish();
                break;
            case 4:
                activity.setResult(501, new Intent());
                activity.finish();
                break;
            case 5:
                activity.setResult(601, new Intent());
                activity.finish();
                break;
            default:
                break;

        }
    }
}
