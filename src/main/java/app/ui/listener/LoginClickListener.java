package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.LoginActivity;
import com.yz.studio.mfpyzs.activity.LoginActivity_ViewBinding;

/**
 * Forwards the clicked view to LoginActivity.onViewClicked, which handles the click.
 */
public class LoginClickListener extends b_2 {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity_ViewBinding target, LoginActivity activity) {
        this.activity = activity;

    }

    @Override
    public void a(View p) {
        activity.onViewClicked(p);
    }
}
