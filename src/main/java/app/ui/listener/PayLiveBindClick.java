package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;
import com.yz.studio.mfpyzs.activity.PayLiveActivity_ViewBinding;

/**
 * Forwards every click to the target activity's onClick; the binding argument is not kept.
 */
public class PayLiveBindClick extends b_2 {
  public final PayLiveActivity activity;

  public PayLiveBindClick(PayLiveActivity_ViewBinding binding, PayLiveActivity target) {
    this.activity = target;
  }

  @Override
  public void a(View view) {
    this.activity.onClick(view);
  }
}
