/*
 * Forwards debounced clicks on UserInfoActivity's bound views to the activity's onClick. The view
 * binding passed to the constructor is not stored; only the target is kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.activity.UserInfoActivity_ViewBinding;

public class UserInfoBindClick extends DebouncingOnClickListener {
  public final UserInfoActivity activity;

  public UserInfoBindClick(UserInfoActivity_ViewBinding binding, UserInfoActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
