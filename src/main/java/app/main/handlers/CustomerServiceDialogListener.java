/*
 * Bottom-button handler that copies copyText to the clipboard. Only if the copy succeeds does it
 * show a success toast and launch WeChat through the activity; a failed copy shows a failure toast
 * and opens nothing.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;

import app.util.ToastUtils;

/**
 * 客服对话框监听器
 */
public class CustomerServiceDialogListener implements CustomerServiceDialog.OnClickBottomListener {
    public final MainActivity activity;
    public final String copyText;

    public CustomerServiceDialogListener(MainActivity activity, String copyText) {
        this.activity = activity;
        this.copyText = copyText;
    }

    @Override
    public void onClickBottom() {
        boolean copied = ToastUtils.copyToClipboard(activity, copyText);
        if (copied) {
            ToastUtils.show("复制成功");
            MainActivity.launchWeChat(activity);
        } else {
            ToastUtils.show("复制失败");
        }
    }
}
