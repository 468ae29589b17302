/*
 * Starts a WeChat or Alipay payment from the server's payment info and, for Alipay, turns the
 * result into PayCallbackManager notifications. getInstance must be called first with an Activity,
 * because it sets the static context and activity that startPay and AliPayRunnable read. On the
 * Alipay path, AliPayRunnable runs on a new thread and posts message 1001 to payHandler.
 * PayResultHandler then maps the status to success, cancel or failure for every listener. The
 * WeChat path only sends the request from here.
 */
package app.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtils {
    private static final String TAG = "PayUtils";

    public static PayUtils instance;

    @SuppressLint("StaticFieldLeak") public static Context context;

    public static Activity activity;


    // 支付宝sdk的handler框架
    @SuppressLint("HandlerLeak") public static PayResultHandler payHandler = new PayResultHandler(activity);


    /**
     * Each call replaces the static context and activity with ctx, even when the instance already
     * exists; the cast throws ClassCastException if ctx is not an Activity.
     */
    public static PayUtils getInstance(Context ctx) {
        if (instance == null)
            instance = new PayUtils();
        context = ctx;
        activity = (Activity) context;
        return instance;
    }

    /** 调用支付sdk，去执行支付操作 payType：支付方式（1:微信支付;2:支付宝支付）payInfo：后台返回的支付信息 （参数直接传后台返回的payinfo 不用额外处理）*/
    public static void startPay(int payType, String payInfo) {
        // payType 1 selects WeChat and 2 selects Alipay; any other value does nothing.
        if (payType == 1) {
            try {
                // Every key read below must be present in payInfo; a missing key throws
                // JSONException, which is printed, and then no request is sent and no callback
                // fires.
                JSONObject jsonObject = new JSONObject(payInfo);

                String appId = jsonObject.getString("appid");
                String partnerId = jsonObject.getString("partnerid");
                String prepayId = jsonObject.getString("prepayid");
                String packageWX = jsonObject.getString("packagewx");
                String nonceStr = jsonObject.getString("noncestr");
                String timeStamp = jsonObject.getString("timestamp");
                String sign = jsonObject.getString("sign");

                // The API object is created with BaseApplication.wxAppId, while the appid from
                // payInfo goes into the request itself.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, BaseApplication.wxAppId, true);

                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                req.packageValue = packageWX;
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.sign = sign;

                wxapi.sendReq(req);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (payType == 2) {
            // A separate thread is used because the Alipay call blocks until the payment ends.
            Runnable aliPayRunnable = new AliPayRunnable(payInfo);

            Thread aliPayThread = new Thread(aliPayRunnable);
            aliPayThread.start();
        }
    }

    static class PayResultHandler extends Handler {

        /**
         * payHandler is built when PayUtils loads, while activity is still null; the handler keeps
         * no reference to it and binds to the Looper of the thread that first loads PayUtils, so
         * Alipay results are handled on that thread.
         */
        public PayResultHandler(Activity activity) {
            // 弱引用只创建，不保存
            new WeakReference<Activity>(activity);
        }

        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 1001, the one AliPayRunnable sends, is handled; all other codes are
            // ignored.
            switch(msg.what) {
                case 1001:
                    @SuppressWarnings("unchecked") Map<String, String> result = (Map<String, String>) msg.obj;

                    String resultInfo = result.get("result");

                    String resultStatus = result.get("resultStatus");

                    // Status "9000" notifies success and "6001" notifies cancel; any other value,
                    // including a missing status, which TextUtils.equals treats as unequal,
                    // notifies failure.
                    LogUtils.log(TAG, "支付结果 " + resultStatus + ",  resultInfo:" + resultInfo);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        PayCallbackManager.getInstance(context).notifySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 判断resultStatus 为"取消"
                        PayCallbackManager.getInstance(context).notifyCancel();
                    } else {
                        // 失败
                        PayCallbackManager.getInstance(context).notifyFailure();
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
