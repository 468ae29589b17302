/*
 * Debounced click listener that forwards each click on a bound view to BindPhoneActivity.onClick,
 * which picks the action by view; the binding target is accepted but not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.BindPhoneActivity;
import com.yz.studio.mfpyzs.activity.BindPhoneActivity_ViewBinding;

public class BindPhoneClickListener2 extends DebouncingOnClickListener {

  public final BindPhoneActivity activity;

  public BindPhoneClickListener2(BindPhoneActivity_ViewBinding target, BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
