/*
 * Debounced ButterKnife click listener for VersionActivity that passes the clicked view to the
 * activity's onClick; the view binding argument is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.VersionActivity;
import com.yz.studio.mfpyzs.activity.VersionActivity_ViewBinding;

public class VersionBackClickListener extends DebouncingOnClickListener {

    public final VersionActivity activity;

    public VersionBackClickListener(VersionActivity_ViewBinding versionActivity_viewBinding, VersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
