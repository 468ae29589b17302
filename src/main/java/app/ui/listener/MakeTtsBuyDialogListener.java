/*
 * Serves as BuyTextNumDialog's listener for MakeTtsActivity and keeps both the activity and the
 * dialog; it overrides no listener methods itself.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.dialog.BuyTextNumDialog;

public class MakeTtsBuyDialogListener implements BuyTextNumDialog.BuyTextNumListener {

    public final MakeTtsActivity activity;
    public final BuyTextNumDialog dialog;


    public MakeTtsBuyDialogListener(MakeTtsActivity activity, BuyTextNumDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

}
