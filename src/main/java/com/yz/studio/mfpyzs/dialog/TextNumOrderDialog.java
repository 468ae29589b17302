/*
 * Sells a character add-on pack from a bottom dialog. Callers set count, price, discount and
 * expiry through setters, and onCreate and show copy them into the text views. Confirm creates an
 * order through ApiClient with the chosen payment type; the consumer objects get this dialog and
 * reach the order number, payHelper, payCallback and query count through the static accessors. The
 * PayCallback methods then either query the order or report a cancelled or failed payment. The
 * dialog registers with PayCallbackManager in onCreate, and onDestroy unregisters it, disposes the
 * latest request and hides the progress dialog.
 */
package com.yz.studio.mfpyzs.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.dialog.OrderQueryConsumer;
import app.dialog.TextNumOrderCallback;
import app.dialog.TextNumOrderCallback2;
import app.dialog.TextNumOrderErrorConsumer;
import app.dialog.TextNumOrderErrorListener;
import app.dialog.TextNumOrderUploadErrorConsumer;
import app.dialog.TextNumOrderUploadResultConsumer;
import app.net.api.ApiClient;
import app.pay.PayCallback;
import app.pay.PayCallbackManager;
import app.util.ToastUtils;
import app.util.XiaomiUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class TextNumOrderDialog extends BaseDialog implements PayCallback {

    public TextView tvTextNum;
    public TextView tvUseTime;
    public TextView tvTotalPrice;
    public TextView tvTimeTips;
    public TextView tvDiscount;
    public ImageView imgWxPay;
    public ImageView imgAliPay;
    public String discount;
    public String totalPrice;
    public String useTime;
    public String zfNum;
    /**
     * Sent unchanged to createCashOrder. "2" is the default, matching the wx icon that onCreate
     * marks selected.
     */
    public String payType = "2"; // 1：支付宝支付，2：微信支付
    public CustomProgressDialog progressDialog;
    /**
     * Holds only the most recent request. A new confirm or query overwrites it, so onDestroy can
     * dispose only that one.
     */
    public Disposable disposable;
    public Context context;
    /**
     * Set from outside through setOrderNo, and read by queryOrder and by both payment reports.
     */
    public String orderNo;
    public XiaomiUtils payHelper;
    /**
     * Query attempt counter. onSuccess resets it to 0 before the first query, and the static
     * accessors let outside code read, set and increment it.
     */
    public int queryCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_num_order);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // The progress dialog is built here, so showProgress and dismissProgress do nothing before
        // onCreate has run.
        progressDialog = new CustomProgressDialog(this.context);
        // payHelper is created and logged in only when this static check passes. The context is
        // then cast to Activity, so a non-Activity context would throw ClassCastException here.
        if (XiaomiUtils.isXiaomi()) {
            payHelper = new XiaomiUtils((Activity) context);
            payHelper.login();
        }
        // Registers this dialog as a PayCallback so payment results reach onSuccess, onCancel and
        // onFailure; onDestroy unregisters it.
        PayCallbackManager.getInstance(context).register(this);
        imgWxPay.setSelected(true);
        imgAliPay.setSelected(false);
        updateTexts() ;
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        updateTexts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        PayCallbackManager.getInstance(context).unregister(this);
    }

    /**
     * Clicking a payment row sets payType and moves the selection between the two icons. Clicking
     * confirm starts the order request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_ali_pay:
                payType = "1";
                imgWxPay.setSelected(false);
                imgAliPay.setSelected(true);
                break;
            case R.id.linear_wx_pay:
                payType = "2";
                imgWxPay.setSelected(true);
                imgAliPay.setSelected(false);
                break;
            case R.id.tv_confirm:
                // Copies payType and totalPrice into locals, so the values handed to the consumer
                // are the ones sent with this order even if the user taps another row before the
                // response arrives.
                final String payTypeLocal = payType;
                final String totalPriceLocal = totalPrice;
                showProgress("正在处理");
                final JSONObject jsonObject = new JSONObject();
                // adlist stays an empty string when zfNum is empty. Otherwise it is a JSON object
                // string with the key zfnum, e.g. zfNum "50000" gives {"zfnum":"50000"}.
                String adlist = "";
                try {
                    if (!TextUtils.isEmpty(zfNum)) {
                        jsonObject.put("zfnum", zfNum);
                        adlist = jsonObject.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The positional constants are passed unchanged. The result and any error go to
                // the two listener objects built with this dialog.
                disposable = ApiClient.getInstance().createCashOrder(
                        "2",
                        payTypeLocal,
                        "0",
                        totalPriceLocal,
                        "",
                        "购买字符加量包",
                        adlist,
                        "7"
                )
                        .subscribe(
                                new TextNumOrderCallback(this, payTypeLocal, totalPriceLocal),
                                new TextNumOrderErrorListener(this)
                        );
                break;
        }
    }

    /**
     * Built when the field is initialised, holding this dialog, and handed out through
     * getPayCallback.
     */
    public final XiaomiUtils.PayDialogCallback payCallback = new TextNumOrderCallback2(this);

    /**
     * Shows a progress message, then asks the server about the current orderNo. The request
     * replaces disposable.
     */
    public final void queryOrder() {
        showProgress("正在查询");
        disposable = ApiClient.getInstance().queryOrder(orderNo)
                .subscribe(new OrderQueryConsumer(this), new TextNumOrderErrorConsumer(this));
    }

    @Override // app.pay.PayCallback
    public void onCancel() {
        // Both reports use the current orderNo: code "20" is sent on cancel and code "2" on
        // failure.
        requestPayOrder("20", orderNo);
        ToastUtils.show("支付已取消");
    }

    @Override // app.pay.PayCallback
    public void onSuccess() {
        // Resetting the counter makes each successful payment start querying from zero.
        queryCount = 0;
        queryOrder();
    }

    @Override // app.pay.PayCallback
    public void onFailure() {
        requestPayOrder("2", orderNo);
    }

    /**
     * Each text is written only when its value is non-empty, so an unset value leaves the view's
     * current text; e.g. totalPrice "9.9" shows "¥9.9".
     */
    public final void updateTexts() {
        if (!TextUtils.isEmpty(zfNum)) {
            tvTextNum.setText(zfNum);
        }
        if (!TextUtils.isEmpty(totalPrice)) {
            tvTotalPrice.setText("¥" + totalPrice);
        }
        if (!TextUtils.isEmpty(discount)) {
            tvDiscount.setText(discount);
        }
        if (!TextUtils.isEmpty(useTime)) {
            // Both texts embed useTime unchanged.
            tvUseTime.setText("请在超级会员有效期内" + "购买使用(有效期至" + useTime + ")");
            tvTimeTips.setText("购买后" + "请在" + useTime + "前使用");
        }
    }

    public void setZfNum(String zfNum) {
        this.zfNum = zfNum;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setTextTitle(String textTitle) {
    }

    /**
     * The Disposable is not kept, which the CheckResult suppression acknowledges, so onDestroy
     * does not cancel this report.
     */
    @SuppressLint({"CheckResult"})
    public void requestPayOrder(String payType, String orderId) {
        ApiClient.getInstance().reportPayFailure(payType, orderId).subscribe(new TextNumOrderUploadResultConsumer(this), new TextNumOrderUploadErrorConsumer(this));
    }


    public void showProgress(String str) {
        // Shows only when not already visible, so a second call while showing keeps the first
        // message.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage( str );
            progressDialog.show();
        }
    }

    /**
     * Dismisses whether or not the progress dialog is currently showing.
     */
    public void dismissProgress() {
        if (this.progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    public TextNumOrderDialog(Context context ) {
        super(context, R.style.publicDialog);
        this.context = context ;
    }

    // Accessors used by the listener classes
    public static Context getContext(TextNumOrderDialog dialog) {
        return dialog.context;
    }

    public static Context getHostContext(TextNumOrderDialog dialog) {
        return dialog.context;
    }

    public static String getOrderNo(TextNumOrderDialog dialog) {
        return dialog.orderNo;
    }

    public static String getOrderId(TextNumOrderDialog dialog) {
        return dialog.orderNo;
    }

    public static void setOrderNo(TextNumOrderDialog dialog, String orderNo) {
        dialog.orderNo = orderNo;
    }

    public static XiaomiUtils getPayHelper(TextNumOrderDialog dialog) {
        return dialog.payHelper;
    }

    public static XiaomiUtils.PayDialogCallback getPayCallback(TextNumOrderDialog dialog) {
        return dialog.payCallback;
    }

    public static int getQueryCount(TextNumOrderDialog dialog) {
        return dialog.queryCount;
    }

    public static void setQueryCount(TextNumOrderDialog dialog, int queryCount) {
        dialog.queryCount = queryCount;
    }

    public static void incrementQueryCount(TextNumOrderDialog dialog) {
        dialog.queryCount++;
    }

    /**
     * queryOrder and queryOrderOf both forward to the instance queryOrder.
     */
    public static void queryOrder(TextNumOrderDialog dialog) {
        dialog.queryOrder();
    }

    public static void queryOrderOf(TextNumOrderDialog dialog) {
        dialog.queryOrder();
    }

    public interface OnClickBottomListener {
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
    }
}
