/*
 * On a long press, shows an AlertDialog listing the CustomerServiceDialog's saveImageOptions. The
 * chosen item goes to a CustomerServiceSaveClickListener that keeps this listener, so it can reach
 * the dialog. Returning false reports the long click as not consumed.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;

public class CustomerServiceLongClickListener implements View.OnLongClickListener {
    public final CustomerServiceDialog dialog;

    public CustomerServiceLongClickListener(CustomerServiceDialog customerServiceDialog) {
        this.dialog = customerServiceDialog;
    }

    @Override
    public boolean onLongClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CustomerServiceDialog.getContextOf(dialog));
        builder.setItems(dialog.saveImageOptions, new CustomerServiceSaveClickListener(this));
        builder.show();
        return false;
    }
}
