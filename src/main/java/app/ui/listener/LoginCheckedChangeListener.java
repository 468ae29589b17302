/*
 * Copies the login screen's privacy-agreement checkbox into the screen's agreed flag on every
 * change, whether it was checked or unchecked.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.yz.studio.mfpyzs.activity.LoginActivity;

public class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public LoginCheckedChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //--------------------记录是否同意了隐私协议
        LoginActivity.setAgreedPrivacy(this.activity, isChecked);
    }
}
