/*
 * Passes each click to the add-resource screen's onClick, tapped View unchanged; ButterKnife's
 * debouncing base class drops a second tap that arrives before it re-enables clicks.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.activity.AddResourceActivity_ViewBinding;

public class AddResourceClick extends DebouncingOnClickListener {
  public final AddResourceActivity addResourceActivity;

  public AddResourceClick(AddResourceActivity_ViewBinding viewBinding, AddResourceActivity addResourceActivity) {
    this.addResourceActivity = addResourceActivity;
  }

  @Override public void doClick(View p0) {
    addResourceActivity.onClick(p0);
  }
}
