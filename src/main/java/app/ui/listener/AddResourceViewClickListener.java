/*
 * Passes debounced clicks on to AddResourceActivity.onClick together with the view that was
 * clicked; only the activity is kept, not the binding.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.activity.AddResourceActivity_ViewBinding;

public class AddResourceViewClickListener extends DebouncingOnClickListener {
    public final AddResourceActivity activity;
    public AddResourceViewClickListener(AddResourceActivity_ViewBinding binding, AddResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
