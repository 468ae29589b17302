/*
 * Hands each click that ButterKnife's debouncing lets through to the VIP activity's onClick,
 * passing the clicked view on unchanged.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity_ViewBinding;

public class VipGeneralClickListener extends DebouncingOnClickListener {
    public final MyVipActivity activity;
    public VipGeneralClickListener(MyVipActivity_ViewBinding binding, MyVipActivity activity) {
        this.activity = activity;
    }

    /**
     * The base class calls this only while clicks are enabled, then blocks further clicks until
     * its re-enable message runs.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
