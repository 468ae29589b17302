package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.AboutActivity;
import com.yz.studio.mfpyzs.activity.AboutActivity_ViewBinding;

/**
 * Forwards every click to the target activity's onClick; the binding argument is not kept.
 */
public class AboutBindClick extends b_2 {
  public final AboutActivity activity;

  public AboutBindClick(AboutActivity_ViewBinding binding, AboutActivity target) {
    this.activity = target;
  }

  @Override
  public void a(View view) {
    this.activity.onClick(view);
  }
}
