/*
 * Routes clicks from views wired by BindPhoneActivity_ViewBinding to BindPhoneActivity.onClick
 * with the clicked view, and ButterKnife's debouncing drops repeated clicks that arrive in quick
 * succession; the binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.BindPhoneActivity;
import com.yz.studio.mfpyzs.activity.BindPhoneActivity_ViewBinding;

public class BindPhoneClickListener extends DebouncingOnClickListener {
    public final BindPhoneActivity  activity;

    public BindPhoneClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
