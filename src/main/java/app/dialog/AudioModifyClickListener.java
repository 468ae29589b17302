/*
 * Passes a click on the modify dialog's bound view on to AudioModifyDialog.onClick, after
 * ButterKnife's DebouncingOnClickListener has discarded taps that land inside its debounce window.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;
import com.yz.studio.mfpyzs.dialog.AudioModifyDialog_ViewBinding;

public class AudioModifyClickListener extends DebouncingOnClickListener {
  public final AudioModifyDialog dialog;

  public AudioModifyClickListener(AudioModifyDialog_ViewBinding binding, AudioModifyDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}
