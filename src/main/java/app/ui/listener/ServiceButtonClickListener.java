/*
 * ButterKnife click binding that passes each click on a bound ServiceActivity view to the
 * activity's onClick. DebouncingOnClickListener drops rapid repeat clicks, and the binding
 * argument is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.ServiceActivity;
import com.yz.studio.mfpyzs.activity.ServiceActivity_ViewBinding;

public class ServiceButtonClickListener extends DebouncingOnClickListener {
    public final ServiceActivity activity;

    public ServiceButtonClickListener(ServiceActivity_ViewBinding binding, ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
