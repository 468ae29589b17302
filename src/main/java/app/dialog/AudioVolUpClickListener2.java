/*
 * Passes each debounced click in the volume dialog to the dialog's onClick with the clicked view.
 * The ButterKnife base class drops repeated clicks before doClick runs.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;
import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioVolUpClickListener2 extends DebouncingOnClickListener {
  public final AudioVolUpDialog dialog;

  public AudioVolUpClickListener2(AudioVolUpDialog_ViewBinding viewBinding, AudioVolUpDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
