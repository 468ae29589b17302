/*
 * Forwards debounced clicks on PayLiveActivity's bound views to the activity's onClick. The view
 * binding passed to the constructor is not stored; only the target is kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;
import com.yz.studio.mfpyzs.activity.PayLiveActivity_ViewBinding;

public class PayLiveBindClick extends DebouncingOnClickListener {
  public final PayLiveActivity activity;

  public PayLiveBindClick(PayLiveActivity_ViewBinding binding, PayLiveActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
