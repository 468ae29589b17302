/*
 * Debounced click handler for the VIP screen's bound views. Each click goes unchanged to the
 * activity's onClick, and the binding is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity_ViewBinding;

public class MyVipViewClickListener extends DebouncingOnClickListener {
    public final MyVipActivity activity;

    public MyVipViewClickListener(MyVipActivity_ViewBinding target, MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
