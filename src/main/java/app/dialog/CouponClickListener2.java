/*
 * Debounced click forwarder for CouponDialog. doClick passes the clicked view to onClick(View),
 * which tells controls apart by the view it receives.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.CouponDialog;
import com.yz.studio.mfpyzs.dialog.CouponDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CouponClickListener2 extends DebouncingOnClickListener {
    public final CouponDialog dialog;

    public CouponClickListener2(CouponDialog_ViewBinding builderArg, CouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
