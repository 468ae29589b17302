/*
 * Forwards a debounced click to AudioModifyDialog.onClick. ButterKnife's base class filters rapid
 * repeat taps before doClick runs, so the dialog's handler sees at most one of them.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;
import com.yz.studio.mfpyzs.dialog.AudioModifyDialog_ViewBinding;

public class AudioModifyButtonClickListener extends DebouncingOnClickListener {
  public final AudioModifyDialog dialog;

  public AudioModifyButtonClickListener(AudioModifyDialog_ViewBinding binding, AudioModifyDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}
