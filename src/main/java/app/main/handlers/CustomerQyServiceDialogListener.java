/*
 * Bottom-button handler of a customer-service dialog. It asks PrefUtils.openWeChatService to open
 * the service with the app's wxAppId plus the order id and title, then reports the outcome in a
 * toast.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.CustomerQyServiceDialog;

import common.util.PrefUtils;
import app.util.ToastUtils;

/**
 * 客服对话框监听器
 */
public class CustomerQyServiceDialogListener implements CustomerQyServiceDialog.OnClickBottomListener {
    public final MainActivity activity;
    public final String orderId;
    public final String orderTitle;

    public CustomerQyServiceDialogListener(MainActivity activity, String orderId, String orderTitle) {
        this.activity = activity;
        this.orderId = orderId;
        this.orderTitle = orderTitle;
    }

    @Override
    public void onClickBottom() {
        // A false return is reported as WeChat being absent or too old to support the call.
        if (!PrefUtils.openWeChatService(activity, BaseApplication.wxAppId, orderId, orderTitle)) {
            ToastUtils.show("未安装微信或安装的版本不支持");
        } else {
            ToastUtils.show("正在打开官方客服微信");
        }
    }
}
