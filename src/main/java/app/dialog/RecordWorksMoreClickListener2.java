/*
 * Sends debounced clicks from the works "more" dialog to that dialog's onClick with the clicked
 * view. The ButterKnife base class filters out rapid repeat clicks before doClick is reached.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.RecordWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.RecordWorksMoreDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RecordWorksMoreClickListener2 extends DebouncingOnClickListener {
  public final RecordWorksMoreDialog dialog;

  public RecordWorksMoreClickListener2(RecordWorksMoreDialog_ViewBinding viewBinding,
      RecordWorksMoreDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
