/*
 * A third debounced click bridge for the user-info screen: clicks go to the activity's onClick,
 * and the binding argument is dropped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.activity.UserInfoActivity_ViewBinding;

public class UserInfoClickListener3 extends DebouncingOnClickListener {
    public final UserInfoActivity userInfoActivity;
    public UserInfoClickListener3(UserInfoActivity_ViewBinding activity_viewBinding, UserInfoActivity activity) {
        this.userInfoActivity = activity;
    }

    /**
     * Called only after ButterKnife's debounce accepts the click; the tapped view is passed
     * through unchanged.
     */
    @Override
    public void doClick(View view) {
        userInfoActivity.onClick(view);
    }
}
