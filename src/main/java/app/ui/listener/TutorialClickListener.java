/*
 * ButterKnife debounced listener for the tutorial screen that passes each accepted click's view to
 * the activity's onClick.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.TutorialActivity;
import com.yz.studio.mfpyzs.activity.TutorialActivity_ViewBinding;

public class TutorialClickListener extends DebouncingOnClickListener {

    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity_ViewBinding tutorialActivity_viewBinding, TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClick(p0);
    }
}
