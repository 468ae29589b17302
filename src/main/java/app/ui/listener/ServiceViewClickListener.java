package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.ServiceActivity;
import com.yz.studio.mfpyzs.activity.ServiceActivity_ViewBinding;

public class ServiceViewClickListener extends b_2 {
    public final ServiceActivity activity;

    public ServiceViewClickListener(ServiceActivity_ViewBinding binding, ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    /**
     * Forwards the clicked view to the activity's shared onClick handler.
     */
    @Override
    public void a(View view) {
        this.activity.onClick(view);
    }
}
