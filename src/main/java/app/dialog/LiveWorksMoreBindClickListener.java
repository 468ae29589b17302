/*
 * Forwards a click on a bound view to LiveWorksMoreDialog.onClick. ButterKnife's
 * DebouncingOnClickListener first drops rapid repeat taps, so the menu action runs once per burst.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog_ViewBinding;

public class LiveWorksMoreBindClickListener extends DebouncingOnClickListener {
  public final LiveWorksMoreDialog dialog;

  public LiveWorksMoreBindClickListener(LiveWorksMoreDialog_ViewBinding binding, LiveWorksMoreDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}
