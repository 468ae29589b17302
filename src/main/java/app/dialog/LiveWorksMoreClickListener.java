/*
 * Passes a debounced click to LiveWorksMoreDialog.onClick. ButterKnife's base class discards taps
 * that arrive before its debounce resets, which keeps the handler from running twice.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog_ViewBinding;

public class LiveWorksMoreClickListener extends DebouncingOnClickListener {
  public final LiveWorksMoreDialog dialog;

  public LiveWorksMoreClickListener(LiveWorksMoreDialog_ViewBinding binding, LiveWorksMoreDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}
