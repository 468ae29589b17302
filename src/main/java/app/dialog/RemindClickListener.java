/*
 * Routes debounced clicks in the reminder dialog to the dialog's onClick with the clicked view.
 * Rapid repeat taps are filtered by the ButterKnife base class.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RemindClickListener extends DebouncingOnClickListener {
  public final RemindDialog dialog;

  public RemindClickListener(RemindDialog_ViewBinding viewBinding, RemindDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
