/*
 * ButterKnife click binding that passes each click on a bound ServiceActivity view to the
 * activity's onClick. DebouncingOnClickListener filters rapid repeat clicks, and the binding
 * argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.ServiceActivity;
import com.yz.studio.mfpyzs.activity.ServiceActivity_ViewBinding;

public class ServiceViewClickListener extends DebouncingOnClickListener {
    public final ServiceActivity activity;

    public ServiceViewClickListener(ServiceActivity_ViewBinding binding, ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
