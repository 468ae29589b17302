package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.ServiceNewActivity;
import com.yz.studio.mfpyzs.activity.ServiceNewActivity_ViewBinding;

public class ServiceNewClickHandler   extends b_2 {
    public final ServiceNewActivity activity;

    /**
     * The view binding argument is not stored.
     */
    public ServiceNewClickHandler(ServiceNewActivity_ViewBinding viewBinding, ServiceNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // All views routed here share the activity's onClick.
        activity.onClick(view);
    }
}
