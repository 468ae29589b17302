package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.activity.UserInfoActivity_ViewBinding;

/**
 * Forwards every click to the target activity's onClick; the binding argument is not kept.
 */
public class UserInfoBindClickAlt extends b_2 {
  public final UserInfoActivity activity;

  public UserInfoBindClickAlt(UserInfoActivity_ViewBinding binding, UserInfoActivity target) {
    this.activity = target;
  }

  @Override
  public void a(View view) {
    this.activity.onClick(view);
  }
}
