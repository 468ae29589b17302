/*
 * Passes each click to the security screen's onClick, tapped View unchanged, through ButterKnife's
 * debouncing base class.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.SecurityActivity;
import com.yz.studio.mfpyzs.activity.SecurityActivity_ViewBinding;

public class SecurityClick extends DebouncingOnClickListener {
  public final SecurityActivity securityActivity;

  public SecurityClick(SecurityActivity_ViewBinding viewBinding, SecurityActivity securityActivity) {
    this.securityActivity = securityActivity;
  }

  @Override public void doClick(View p0) {
    securityActivity.onClick(p0);
  }
}
