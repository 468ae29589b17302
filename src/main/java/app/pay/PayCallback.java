/*
 * The three payment outcomes that a listener registered with PayCallbackManager is told about.
 */
package app.pay;

/**
 * 微信、支付宝支付结果接口
 **/

public interface PayCallback {
    void onSuccess();

    void onCancel();

    void onFailure();
}
