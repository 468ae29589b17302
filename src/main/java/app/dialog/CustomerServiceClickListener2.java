/*
 * Debounced click forwarder for CustomerServiceDialog. The ButterKnife base filters quick repeat
 * taps, and doClick passes the clicked view straight to onClick(View).
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;
import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CustomerServiceClickListener2 extends DebouncingOnClickListener {
    public final CustomerServiceDialog dialog;

    public CustomerServiceClickListener2(CustomerServiceDialog_ViewBinding builderArg, CustomerServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
