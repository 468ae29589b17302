/*
 * Forwards debounced clicks on the user-info screen to that activity's onClick, where every bound
 * view is handled.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.activity.UserInfoActivity_ViewBinding;

public class UserInfoClickListener extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity_ViewBinding activityBinding, UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through so the activity can branch on it.
        this.activity.onClick(view);
    }
}
