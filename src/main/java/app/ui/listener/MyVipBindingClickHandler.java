/*
 * Forwards debounced clicks on a VIP-screen view to the activity's onClick, which picks an action
 * by view. The binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity_ViewBinding;

public class MyVipBindingClickHandler extends DebouncingOnClickListener {

    public final MyVipActivity activity;

    public MyVipBindingClickHandler(MyVipActivity_ViewBinding myVipActivity_viewBinding, MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
