/*
 * Handles the result of requesting an image captcha on the login screen. It always hides the
 * progress dialog; on true it makes the captcha view visible and loads the image into it with
 * Glide.
 */
package app.ui.listener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.yz.studio.mfpyzs.activity.LoginActivity;

import io.reactivex.functions.Consumer;

public class LoginCaptchaCallback implements Consumer {

    public final LoginActivity loginActivity;

    public LoginCaptchaCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }


    @Override
    public void accept(Object o) throws Exception {
        Boolean v = (Boolean) o;
        loginActivity.hideProgressDialog();
        if (v) {
            LoginActivity.updateImgCodeVisible(loginActivity, 1);

            // Off the main thread the image load is skipped, although the captcha view has already
            // been made visible.
            if (Util.isOnMainThread()) {
                // RESOURCE caching stores only the decoded, transformed image on disk, not the
                // source data.
                Glide.with(loginActivity).load(LoginActivity.getImgCodePath(loginActivity)).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(loginActivity.imgCode);
            }
        }
    }
}
