/*
 * Delivers a click on the record-works menu's bound button to RecordWorksMoreDialog.onClick, after
 * ButterKnife's base class has discarded taps inside its debounce window.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.RecordWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.RecordWorksMoreDialog_ViewBinding;

public class RecordWorksMoreButtonClickListener extends DebouncingOnClickListener {
  public final RecordWorksMoreDialog dialog;

  public RecordWorksMoreButtonClickListener(RecordWorksMoreDialog_ViewBinding binding, RecordWorksMoreDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}
