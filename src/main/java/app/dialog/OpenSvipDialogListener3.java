/*
 * Handles the two buttons of the premium prompt that the music dialog opens. Opening starts the
 * VIP screen in mode 1 from the music dialog's context, then closes the prompt. Closing only
 * dismisses the prompt.
 */
package app.dialog;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;

public class OpenSvipDialogListener3 implements OpenSvipDialog.OnSvipClickListener {
  public final AudioAddMusicDialog musicDialog;

  public final OpenSvipDialog svipDialog;

  public OpenSvipDialogListener3(AudioAddMusicDialog musicDialog, OpenSvipDialog svipDialog) {
    this.musicDialog = musicDialog;
    this.svipDialog = svipDialog;
  }

  @Override
  public void onOpen() {
    // The context is taken from the music dialog, not from the prompt. The prompt is dismissed
    // only after the start call returns.
    MyVipActivity.start(AudioAddMusicDialog.getDialogContext(musicDialog), 1);
    svipDialog.dismiss();
  }

  @Override
  public void onClose() {
    svipDialog.dismiss();
  }
}
