/*
 * Forwards debounced clicks in the second reminder dialog to its onClick with the view.
 * ButterKnife's base class ignores repeat clicks that arrive in quick succession.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class Remind2ClickListener extends DebouncingOnClickListener {
  public final Remind2Dialog dialog;

  public Remind2ClickListener(Remind2Dialog_ViewBinding viewBinding, Remind2Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
