/*
 * Same as SecurityClick: a debounced click is handed to the security screen's onClick with the
 * tapped View passed through.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.SecurityActivity;
import com.yz.studio.mfpyzs.activity.SecurityActivity_ViewBinding;

public class SecurityClickSecond extends DebouncingOnClickListener {
  public final SecurityActivity securityActivity;

  public SecurityClickSecond(SecurityActivity_ViewBinding viewBinding, SecurityActivity securityActivity) {
    this.securityActivity = securityActivity;
  }

  @Override public void doClick(View p0) {
    securityActivity.onClick(p0);
  }
}
