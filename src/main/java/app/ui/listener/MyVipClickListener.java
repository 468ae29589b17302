/*
 * Debounced click handler for the VIP screen's bound views. It forwards every click to the
 * activity's onClick; the binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity_ViewBinding;

public class MyVipClickListener extends DebouncingOnClickListener {
    public final MyVipActivity activity;

    public MyVipClickListener(MyVipActivity_ViewBinding target, MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onClick(p);
    }
}
