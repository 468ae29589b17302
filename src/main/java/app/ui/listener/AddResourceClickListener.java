/*
 * Forwards each debounced click to AddResourceActivity.onClick with the clicked view, so one
 * activity handler serves every view this listener is set on.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.activity.AddResourceActivity_ViewBinding;

public class AddResourceClickListener extends DebouncingOnClickListener {
    public final AddResourceActivity activity;
    public AddResourceClickListener(AddResourceActivity_ViewBinding binding, AddResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
