/*
 * Debounced click listener that forwards each click to ExportActivity.onClick; the binding target
 * is only a constructor argument and is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.activity.ExportActivity_ViewBinding;

public class ExportClickListener2 extends DebouncingOnClickListener {

  public final ExportActivity activity;

  public ExportClickListener2(ExportActivity_ViewBinding target, ExportActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
