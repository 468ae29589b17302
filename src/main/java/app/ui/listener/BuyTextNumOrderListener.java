/*
 * Implements the text-count order dialog's bottom-click listener type. It keeps no state, and both
 * constructor arguments are discarded.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.BuyTextNumActivity;
import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;

public class BuyTextNumOrderListener implements TextNumOrderDialog.OnClickBottomListener {

    public BuyTextNumOrderListener(BuyTextNumActivity activity, TextNumOrderDialog textNumOrderDialog) {
    }



}
