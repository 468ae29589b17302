/*
 * Handles the two buttons of the VIP offer shown from the audio cut dialog. Opening launches
 * MyVipActivity with the cut dialog's context and argument 1. Either choice dismisses the offer
 * dialog.
 */
package app.dialog;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.dialog.AudioCutDialog;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;

public class AudioCutVipListener implements OpenSvipDialog.OnSvipClickListener {
   public final AudioCutDialog audioCutDialog;
   public final OpenSvipDialog vipDialog;

   public AudioCutVipListener(AudioCutDialog audioCutDialog, OpenSvipDialog vipDialog) {
      this.audioCutDialog = audioCutDialog;
      this.vipDialog = vipDialog;
   }

   @Override
   public void onOpen() {
      MyVipActivity.launch(AudioCutDialog.getContext(this.audioCutDialog), 1);
      this.vipDialog.dismiss();
   }

   @Override
   public void onClose() {
      this.vipDialog.dismiss();
   }
}
