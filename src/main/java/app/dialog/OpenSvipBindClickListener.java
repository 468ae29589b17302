/*
 * Routes a click on a bound view to OpenSvipDialog.onViewClicked, which is not onClick.
 * ButterKnife's base class drops rapid repeat taps before doClick runs.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog_ViewBinding;

public class OpenSvipBindClickListener extends DebouncingOnClickListener {
  public final OpenSvipDialog dialog;

  public OpenSvipBindClickListener(OpenSvipDialog_ViewBinding binding, OpenSvipDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
