package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.ServiceActivity;
import com.yz.studio.mfpyzs.activity.ServiceActivity_ViewBinding;

public class ServiceButtonClickListener extends b_2 {
    public final ServiceActivity activity;

    public ServiceButtonClickListener(ServiceActivity_ViewBinding binding, ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    /**
     * Forwards the clicked view to the activity's shared onClick handler, unchanged.
     */
    @Override
    public void a(View view) {
        this.activity.onClick(view);
    }
}
