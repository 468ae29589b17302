/*
 * Debounced click listener that sends each click on its view to BindPhoneActivity.onClick, which
 * chooses the action; the view-binding target passed in is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.BindPhoneActivity;
import com.yz.studio.mfpyzs.activity.BindPhoneActivity_ViewBinding;

public class BindPhoneClickListener3 extends DebouncingOnClickListener {

  public final BindPhoneActivity activity;

  public BindPhoneClickListener3(BindPhoneActivity_ViewBinding target, BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
