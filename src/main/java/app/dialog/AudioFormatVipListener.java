/*
 * Handles the VIP offer shown from the format conversion dialog. Opening launches MyVipActivity
 * with argument 1 and then dismisses the offer. Closing only dismisses it.
 */
package app.dialog;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;

public class AudioFormatVipListener implements OpenSvipDialog.OnSvipClickListener {
   public final AudioFormatConversionDialog audioFormatDialog;
   public final OpenSvipDialog vipDialog;

   public AudioFormatVipListener(AudioFormatConversionDialog dialog, OpenSvipDialog vipDialog) {
      this.audioFormatDialog = dialog;
      this.vipDialog = vipDialog;
   }

   @Override
   public void onOpen() {
      // The launch context comes from the conversion dialog, which stays open, not from the offer
      // dialog that is dismissed next.
      MyVipActivity.launch(AudioFormatConversionDialog.getDialogContext(this.audioFormatDialog), 1);
      this.vipDialog.dismiss();
   }

   @Override
   public void onClose() {
      this.vipDialog.dismiss();
   }
}
