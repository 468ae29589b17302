/*
 * Forwards each debounced click to the bind-phone screen's own onClick, so that screen decides
 * what every clicked view does.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.BindPhoneActivity;
import com.yz.studio.mfpyzs.activity.BindPhoneActivity_ViewBinding;

public class BindPhoneClickListener4 extends DebouncingOnClickListener {
    public final BindPhoneActivity activity;

    public BindPhoneClickListener4(BindPhoneActivity_ViewBinding activityBinding, BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view passes through unchanged, so the activity must tell its views apart itself.
        this.activity.onClick(view);
    }
}
