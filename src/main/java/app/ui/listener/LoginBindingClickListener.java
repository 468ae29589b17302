/*
 * Routes each debounced login click into the activity's onViewClicked. The view-binding parameter
 * passed to the constructor is ignored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LoginActivity;
import com.yz.studio.mfpyzs.activity.LoginActivity_ViewBinding;

public class LoginBindingClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginBindingClickListener(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
