/*
 * Routes clicks from views bound by AddResourceActivity_ViewBinding to AddResourceActivity.onClick
 * with the clicked view; the ButterKnife debouncing base class calls doClick only for clicks it
 * does not drop as repeats.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.activity.AddResourceActivity_ViewBinding;

public class AddResourceButtonClickListener extends DebouncingOnClickListener {
    public final AddResourceActivity activity;
    public AddResourceButtonClickListener(AddResourceActivity_ViewBinding binding, AddResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
