/*
 * Sends a click on the tips dialog's bound view to MakeTipsDialog.onClick, after ButterKnife's
 * DebouncingOnClickListener has filtered out repeat taps inside its debounce window.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.MakeTipsDialog;
import com.yz.studio.mfpyzs.dialog.MakeTipsDialog_ViewBinding;

public class MakeTipsClickListener extends DebouncingOnClickListener {
  public final MakeTipsDialog dialog;

  public MakeTipsClickListener(MakeTipsDialog_ViewBinding binding, MakeTipsDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}
