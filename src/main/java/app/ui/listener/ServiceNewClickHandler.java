/*
 * Passes view clicks on the service screen to the activity's onClick. The debouncing base class
 * decides which clicks reach doClick, so rapid repeat taps are filtered out first.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.ServiceNewActivity;
import com.yz.studio.mfpyzs.activity.ServiceNewActivity_ViewBinding;

public class ServiceNewClickHandler   extends DebouncingOnClickListener {
    public final ServiceNewActivity activity;

    public ServiceNewClickHandler(ServiceNewActivity_ViewBinding viewBinding, ServiceNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
