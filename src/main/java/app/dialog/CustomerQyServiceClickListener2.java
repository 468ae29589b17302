/*
 * Debounced click forwarder for CustomerQyServiceDialog. The ButterKnife base class drops repeat
 * taps in quick succession, and doClick hands the clicked view to onClick(View) unchanged.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.CustomerQyServiceDialog;
import com.yz.studio.mfpyzs.dialog.CustomerQyServiceDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CustomerQyServiceClickListener2 extends DebouncingOnClickListener {
    public final CustomerQyServiceDialog dialog;

    public CustomerQyServiceClickListener2(CustomerQyServiceDialog_ViewBinding builderArg, CustomerQyServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
