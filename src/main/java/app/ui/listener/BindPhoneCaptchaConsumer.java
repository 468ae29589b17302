/*
 * Handles the Boolean result of a captcha request on the bind-phone screen. It hides the progress
 * dialog, and on true it sets the captcha flag and loads the captcha image into imgCode with
 * Glide.
 */
package app.ui.listener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.yz.studio.mfpyzs.activity.BindPhoneActivity;

import io.reactivex.functions.Consumer;

/**
 * 获取绑定手机的Captcha
 */
public class BindPhoneCaptchaConsumer implements Consumer<Boolean> {
    public final BindPhoneActivity activity;

    public BindPhoneCaptchaConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // The dialog is hidden first, so it closes whether the result is true or false.
        activity.hideProgressDialog();
        if (aBoolean) {
            activity.setCaptchaFlag(activity, 1);
            // When this runs off the main thread, the image load is skipped, but the flag set
            // above stays set.
            if (Util.isOnMainThread()) {
                Glide.with(activity)
                        .load(activity.getCaptchaUrl(activity))
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(activity.imgCode);
            }
        }
    }
}
