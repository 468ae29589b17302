/*
 * Hands a debounced click to NewUpdateDialog.onClick. ButterKnife's DebouncingOnClickListener
 * ignores further taps until it resets, so one burst reaches the handler once.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.NewUpdateDialog;
import com.yz.studio.mfpyzs.dialog.NewUpdateDialog_ViewBinding;

public class NewUpdateClickListener extends DebouncingOnClickListener {
  public final NewUpdateDialog dialog;

  public NewUpdateClickListener(NewUpdateDialog_ViewBinding binding, NewUpdateDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}
