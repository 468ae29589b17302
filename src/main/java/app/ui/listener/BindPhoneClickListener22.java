/*
 * Debounced click listener that forwards each click on its bound view to
 * BindPhoneActivity.onClick; the view-binding argument is taken by the constructor but never
 * stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.BindPhoneActivity;
import com.yz.studio.mfpyzs.activity.BindPhoneActivity_ViewBinding;

public class BindPhoneClickListener22 extends DebouncingOnClickListener {

  public final BindPhoneActivity activity;

  public BindPhoneClickListener22(BindPhoneActivity_ViewBinding target, BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
