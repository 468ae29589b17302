/*
 * Sends debounced clicks to MyVipActivity.onClick with the view that was clicked; the binding
 * passed to the constructor is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity_ViewBinding;

public class MyVipViewClickListener2 extends DebouncingOnClickListener {
    public final MyVipActivity activity;
    public MyVipViewClickListener2(MyVipActivity_ViewBinding binding, MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
