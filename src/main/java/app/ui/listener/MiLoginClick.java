/*
 * Click listener bound for the login screen; it keeps only the activity reference, and the
 * debouncing base class filters rapid repeat taps before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LoginActivity;
import com.yz.studio.mfpyzs.activity.LoginActivity_ViewBinding;

/**
 * Forwards the clicked view to LoginActivity.onViewClicked, which handles the click.
 */
public class MiLoginClick extends DebouncingOnClickListener {
    public final LoginActivity activity;

    /**
     * The binding argument is ignored.
     */
    public MiLoginClick(LoginActivity_ViewBinding target, LoginActivity activity) {
        this.activity = activity;

    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
