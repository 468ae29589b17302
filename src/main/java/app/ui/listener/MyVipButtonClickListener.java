/*
 * Forwards debounced clicks on views bound by MyVipActivity_ViewBinding to MyVipActivity.onClick,
 * passing the clicked view to one shared handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity_ViewBinding;

public class MyVipButtonClickListener extends DebouncingOnClickListener {
    public final MyVipActivity activity;
    public MyVipButtonClickListener(MyVipActivity_ViewBinding binding, MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
