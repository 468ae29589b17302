/*
 * Forwards a debounced click, with its view, to AboutActivity.onClick.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.AboutActivity;
import com.yz.studio.mfpyzs.activity.AboutActivity_ViewBinding;

public class AboutPrivacyClickListener extends DebouncingOnClickListener {
  public final AboutActivity activity;

  public AboutPrivacyClickListener(AboutActivity_ViewBinding binding, AboutActivity target) {
    this.activity = target;
  }

  /**
   * The debouncing base calls doClick only for clicks it accepts, so rapid repeats never reach the
   * activity.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
