/*
 * Tencent IUiListener that shows a success toast when sharing completes and a failure toast on an
 * error; a cancel does nothing.
 */
package app.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.util.ToastUtils;

public class ShareListener implements IUiListener {

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object object) {
        ToastUtils.showToast("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showToast("分享失败");
    }
}
